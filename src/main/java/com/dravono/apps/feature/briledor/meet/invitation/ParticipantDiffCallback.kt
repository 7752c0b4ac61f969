package com.dravono.apps.feature.briledor.meet.invitation

import androidx.recyclerview.widget.DiffUtil

object ParticipantDiffCallback : DiffUtil.ItemCallback<ParticipantUiModel>() {

    // Items are matched by id; contents are compared by full equality.
    override fun areItemsTheSame(oldItem: ParticipantUiModel, newItem: ParticipantUiModel): Boolean =
        oldItem.id == newItem.id

    /**
     * Any field differing under equals() rebinds the row, while matching ids keep its position.
     */
    override fun areContentsTheSame(oldItem: ParticipantUiModel, newItem: ParticipantUiModel): Boolean =
        oldItem == newItem
}
