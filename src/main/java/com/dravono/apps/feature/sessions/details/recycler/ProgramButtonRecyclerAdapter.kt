/*
 * Adapter for the nested event view list. Every position gets a ButtonListViewHolder that shares
 * one callbacks object, and it is bound with the item at that position and the adapter's current
 * coloring.
 */
package com.dravono.apps.feature.sessions.details.recycler

import android.view.ViewGroup
import app.ui.BaseRecyclerAdapter
import app.viewdata.ViewData as EventView

class ProgramButtonRecyclerAdapter(private val callbacks: Callbacks) : BaseRecyclerAdapter<EventView, ButtonListViewHolder>() {

    interface Callbacks : ButtonListViewHolder.Callbacks

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButtonListViewHolder {
        return ButtonListViewHolder.create(parent, callbacks)
    }

    override fun onBindViewHolder(holder: ButtonListViewHolder, position: Int) {
        holder.bind(currentList[position], coloring)
    }
}
