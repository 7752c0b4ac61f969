/*
 * Shows the slot picker list by sending each item to one of four view-binding delegates, each
 * keyed by a fixed view type id, and diffs updates with SlotDiffCallback. The same coloring
 * storage and callback reach both the slot rows and the retry row. A grid layout can call
 * isFullSpan to learn which view types take a whole row.
 */
package com.dravono.apps.feature.briledor.meet.slotpicker.adapter

import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.core.ui.base.recycler.adapter.DelegationListAdapter
import com.dravono.apps.feature.briledor.meet.slotpicker.SlotPickerItem2

class SlotPickerAdapter2(
    appColoringProvider: ColoringStorage,
    callback: SlotCallback,
) : DelegationListAdapter<SlotPickerItem2>(
    SlotDiffCallback(),
    appColoringProvider,
) {

    /**
     * Each delegate is registered under its own id. The ids must stay distinct, because isFullSpan
     * checks them to decide row width.
     */
    init {
        delegatesManager.addDelegate(
            VIEW_TYPE_SLOT,
            slotDelegate(appColoringProvider, callback),
        )
        delegatesManager.addDelegate(
            VIEW_TYPE_PROGRESS,
            progressDelegate(),
        )
        delegatesManager.addDelegate(
            VIEW_TYPE_HEADER,
            headerDelegate(),
        )
        delegatesManager.addDelegate(
            VIEW_TYPE_RETRY,
            retryDelegate(appColoringProvider, callback),
        )
    }

    /**
     * Only progress, header and retry view types report full span. Slot rows return false.
     */
    fun isFullSpan(viewType: Int): Boolean = viewType in FULL_SPAN_VIEW_TYPES

    private companion object {
        private const val VIEW_TYPE_SLOT = 100
        private const val VIEW_TYPE_PROGRESS = 101
        private const val VIEW_TYPE_HEADER = 102
        private const val VIEW_TYPE_RETRY = 103

        private val FULL_SPAN_VIEW_TYPES: Set<Int> = setOf(
            VIEW_TYPE_PROGRESS,
            VIEW_TYPE_HEADER,
            VIEW_TYPE_RETRY,
        )
    }
}
