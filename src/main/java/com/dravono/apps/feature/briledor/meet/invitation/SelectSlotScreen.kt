/*
 * Models the slot picker as either open, carrying the event, first available slot, optional
 * exhibitor and participants, or closed.
 */
package com.dravono.apps.feature.briledor.meet.invitation

import com.dravono.apps.feature.briledor.meet.Slot

sealed class SelectSlotScreen {
    data class OpenSelectSlotScreen(
        val eventId: String,
        val firstAvailableSlot: Slot,
        val exhibitorId: String?,
        val participants: List<ParticipantUiModel>
    ) : SelectSlotScreen()

    object ClosedSelectSlotScreen : SelectSlotScreen()
}
