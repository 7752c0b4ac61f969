/*
 * Lets ListAdapter diff conflict rows, treating two rows as the same item only when they are fully
 * equal.
 */
package com.dravono.apps.core.ui.fragment.timeconflictbottomsheet

import androidx.recyclerview.widget.DiffUtil
import com.dravono.apps.core.ui.adapter.vh.meeting.ConflictListItem

class ConflictDiffCallback : DiffUtil.ItemCallback<ConflictListItem>() {

    /**
     * Because identity is full equality, a row whose fields change is diffed as a removal plus an
     * insertion.
     */
    override fun areItemsTheSame(oldItem: ConflictListItem, newItem: ConflictListItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: ConflictListItem, newItem: ConflictListItem): Boolean {
        return oldItem == newItem
    }
}
