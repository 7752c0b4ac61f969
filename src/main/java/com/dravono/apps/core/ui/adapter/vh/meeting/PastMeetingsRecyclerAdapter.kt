/*
 * Adapter for the past-meeting list. Each holder is created with the adapter's callbacks and bound
 * with the adapter's shared coloring.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting

import android.view.ViewGroup
import app.ui.BaseRecyclerAdapter

class PastMeetingsRecyclerAdapter(
    private val callbacks: Callbacks
) : BaseRecyclerAdapter<PastMeeting, PastMeetingViewHolder>() {

    /**
     * Adds no members. Callers implement one interface, and the holders use it directly.
     */
    interface Callbacks : PastMeetingViewHolder.Callbacks

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PastMeetingViewHolder {
        return PastMeetingViewHolder.create(parent, callbacks)
    }

    override fun onBindViewHolder(holder: PastMeetingViewHolder, position: Int) {
        holder.bind(items[position], coloring)
    }
}
