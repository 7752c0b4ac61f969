package com.dravono.apps.android.ui.notification.request.recycler

import androidx.recyclerview.widget.DiffUtil
import com.dravono.apps.android.ui.notification.request.model.Request2

internal class RequestDiffCallback : DiffUtil.ItemCallback<Request2>() {
    override fun areItemsTheSame(oldItem: Request2, newItem: Request2): Boolean = oldItem.id == newItem.id
    /**
     * A request whose state or seen flag changed is bound again.
     */
    override fun areContentsTheSame(oldItem: Request2, newItem: Request2): Boolean = oldItem == newItem
}
