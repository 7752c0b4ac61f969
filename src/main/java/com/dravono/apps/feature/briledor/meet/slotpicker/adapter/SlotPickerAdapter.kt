package com.dravono.apps.feature.briledor.meet.slotpicker.adapter

import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.core.ui.base.recycler.adapter.DelegationListAdapter
import com.dravono.apps.feature.briledor.meet.slotpicker.CalendarHeaderItem

/**
 * Adapter for the slot picker's calendar header items.
 */
class SlotPickerAdapter(
    appColoringProvider: ColoringStorage,
    callbacks: CalendarHeaderCallbacks,
) : DelegationListAdapter<CalendarHeaderItem>(
    SlotItemDiffCallback,
    appColoringProvider,
    createAdapterDelegate(appColoringProvider, callbacks),
)
