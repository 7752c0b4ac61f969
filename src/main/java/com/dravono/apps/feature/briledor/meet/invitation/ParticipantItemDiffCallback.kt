/*
 * Tells DiffUtil which invitation rows are the same item and whether their contents changed.
 */
package com.dravono.apps.feature.briledor.meet.invitation

import androidx.recyclerview.widget.DiffUtil

/**
 * Computes the diff between old and new items provided to the list.
 */
internal object ParticipantItemDiffCallback : DiffUtil.ItemCallback<InvitationRow>() {
    /**
     * Rows of different kinds never match; rows of the same kind are compared with ==, so any
     * field change counts as a content change.
     */
    override fun areContentsTheSame(oldItem: InvitationRow, newItem: InvitationRow): Boolean {
        return when {
            oldItem is HeaderRow && newItem is HeaderRow -> oldItem == newItem
            oldItem is PersonRow && newItem is PersonRow -> oldItem == newItem
            oldItem is SeeMoreRow && newItem is SeeMoreRow -> oldItem == newItem
            oldItem is EmptyItem && newItem is EmptyItem -> oldItem == newItem
            else -> false
        }
    }

    /**
     * Identity is by key: headers and see-more rows by type, people by personId, and every
     * EmptyItem matches every other EmptyItem. For example, a person row whose name changes but
     * whose personId stays the same is updated in place rather than removed and reinserted.
     */
    override fun areItemsTheSame(oldItem: InvitationRow, newItem: InvitationRow): Boolean {
        return when {
            oldItem is HeaderRow && newItem is HeaderRow -> oldItem.type == newItem.type
            oldItem is PersonRow && newItem is PersonRow -> oldItem.personId == newItem.personId
            oldItem is SeeMoreRow && newItem is SeeMoreRow -> oldItem.type == newItem.type
            oldItem is EmptyItem && newItem is EmptyItem -> true
            else -> false
        }
    }
}
