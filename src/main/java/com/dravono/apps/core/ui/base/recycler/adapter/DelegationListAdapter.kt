/*
 * Registers one coloring listener with the optional ColoringStorage when the adapter is attached
 * to a RecyclerView and removes it on detach.
 */
package com.dravono.apps.core.ui.base.recycler.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import theme.Coloring

/**
 * A diffing list adapter whose rows come from adapter delegates. While attached it follows the
 * screen's coloring: a new coloring redraws every row.
 */
open class DelegationListAdapter<T>(
    diffCallback: DiffUtil.ItemCallback<T>,
    private val appColoringProvider: ColoringStorage?,
    vararg delegates: AdapterDelegate<List<T>>,
) : AsyncListDifferDelegationAdapter<T>(diffCallback, *delegates) {

    /**
     * Held in one field so that unregister receives the same object that register got. A new
     * lambda at each call might not match the stored one.
     */
    private val onColoringChanged: (Coloring) -> Unit = { notifyDataSetChanged() }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // With a null provider the adapter never follows coloring changes.
        appColoringProvider?.registerForColorChange(onColoringChanged)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Unregistering on detach stops a coloring change from reaching an adapter that is no
        // longer shown.
        appColoringProvider?.unregisterForColorChange(onColoringChanged)
        super.onDetachedFromRecyclerView(recyclerView)
    }
}
