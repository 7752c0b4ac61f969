package com.dravono.apps.feature.briledor.meet

import com.dravono.apps.feature.briledor.meet.slot.SlotUi

/**
 * The card that offers a new meeting with someone: whose name it shows, the first few free slots,
 * and whether more slots exist than the card shows.
 */
data class MeetingCard(
    val participantName: String,
    val slots: List<SlotUi>,
    val hasMoreSlots: Boolean,
)
