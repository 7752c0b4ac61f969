/*
 * Decides, for a list of mixed request items, when an old and a new entry are the same row and
 * whether that row must be bound again.
 */
package com.dravono.apps.android.ui.notification.request.recycler

import androidx.recyclerview.widget.DiffUtil
import com.dravono.apps.android.ui.notification.request.model.ClosedRequest
import com.dravono.apps.android.ui.notification.request.model.OpenRequest
import com.dravono.apps.android.ui.notification.request.model.Request2
import com.dravono.apps.android.ui.notification.request.model.RequestItem

internal class MixedItemDiffCallback : DiffUtil.ItemCallback<RequestItem>() {

    override fun areContentsTheSame(oldItem: RequestItem, newItem: RequestItem): Boolean = oldItem == newItem

    override fun areItemsTheSame(oldItem: RequestItem, newItem: RequestItem): Boolean {
        return when {
            // Any two open entries count as the same row, and so do any two closed entries;
            // Request2 entries match only by id, and entries of different kinds never match.
            oldItem is OpenRequest && newItem is OpenRequest -> true
            oldItem is ClosedRequest && newItem is ClosedRequest -> true
            oldItem is Request2 && newItem is Request2 -> oldItem.id == newItem.id
            else -> false
        }
    }
}
