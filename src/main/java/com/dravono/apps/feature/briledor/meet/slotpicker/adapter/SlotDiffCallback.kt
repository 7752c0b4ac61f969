/*
 * Tells the list differ when two slot picker items are one entry and when their contents changed.
 */
package com.dravono.apps.feature.briledor.meet.slotpicker.adapter

import androidx.recyclerview.widget.DiffUtil
import com.dravono.apps.feature.briledor.meet.slotpicker.SlotItem
import com.dravono.apps.feature.briledor.meet.slotpicker.SlotPickerItem2

class SlotDiffCallback : DiffUtil.ItemCallback<SlotPickerItem2>() {

    override fun areContentsTheSame(
        oldItem: SlotPickerItem2,
        newItem: SlotPickerItem2,
    ): Boolean = oldItem == newItem

    override fun areItemsTheSame(
        oldItem: SlotPickerItem2,
        newItem: SlotPickerItem2,
    ): Boolean {
        // Equal items always match; otherwise only two SlotItems with the same value.id match, so
        // every other kind matches only when equal.
        return oldItem == newItem || (oldItem is SlotItem
            && newItem is SlotItem
            && oldItem.value.id == newItem.value.id)
    }

    /**
     * Returning a fresh non-null object means each changed item is dispatched with a payload.
     */
    override fun getChangePayload(
        oldItem: SlotPickerItem2,
        newItem: SlotPickerItem2,
    ): Any = Any()
}
