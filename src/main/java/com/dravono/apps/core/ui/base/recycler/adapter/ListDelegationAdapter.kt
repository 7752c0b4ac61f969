package com.dravono.apps.core.ui.base.recycler.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

/**
 * A list adapter whose rows come from the given adapter delegates, diffed by equality, following
 * the screen's coloring.
 */
open class ListDelegationAdapter<T : Any>(
    appColoringProvider: ColoringStorage?,
    delegates: Array<AdapterDelegate<List<T>>>,
) : DelegationListAdapter<T>(EqualityDiffCallback(), appColoringProvider, *delegates) {

    /** Shows [items], telling the list only what changed. */
    fun submitItems(items: List<T>) {
        this.items = items
    }

    private class EqualityDiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
    }
}
