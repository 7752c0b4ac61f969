/*
 * Binds each ProgressItem to a ProgressViewHolder, using the item list and coloring kept by
 * BaseRecyclerAdapter.
 */
package com.dravono.apps.feature.chat.form

import android.view.ViewGroup
import app.chat.forms.ProgressViewHolder
import app.ui.BaseRecyclerAdapter
import com.dravono.apps.feature.chat.form.model.ProgressItem

/**
 * The result rows of a form, one progress bar per option.
 */
internal class FormAdapter : BaseRecyclerAdapter<ProgressItem, ProgressViewHolder>() {

    /**
     * Every row is the same kind, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgressViewHolder =
        ProgressViewHolder.create(parent)

    override fun onBindViewHolder(holder: ProgressViewHolder, position: Int) {
        // The same coloring is passed to every row.
        holder.bind(items[position], coloring)
    }
}
