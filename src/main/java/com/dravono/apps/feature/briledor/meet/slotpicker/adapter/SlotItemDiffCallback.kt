/*
 * Diff rules for slot picker items: any two positions count as one item and compare by equality.
 */
package com.dravono.apps.feature.briledor.meet.slotpicker.adapter

import androidx.recyclerview.widget.DiffUtil
import com.dravono.apps.feature.briledor.meet.slotpicker.SlotPickerItem

internal object SlotItemDiffCallback : DiffUtil.ItemCallback<SlotPickerItem>() {

    override fun areContentsTheSame(
        oldItem: SlotPickerItem,
        newItem: SlotPickerItem,
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: SlotPickerItem,
        newItem: SlotPickerItem,
    ): Boolean {
        // Returning true for every pair makes each change an in-place update instead of a remove
        // plus insert.
        return true
    }

    override fun getChangePayload(
        oldItem: SlotPickerItem,
        newItem: SlotPickerItem,
    ): Any {
        // A non-null payload makes RecyclerView rebind the existing holder without the default
        // change cross-fade.
        return Any()
    }
}
