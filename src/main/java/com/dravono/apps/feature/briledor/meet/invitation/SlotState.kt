package com.dravono.apps.feature.briledor.meet.invitation

/**
 * Availability of a meeting slot for the selected participants: being checked, found, none found,
 * or the check failed.
 */
sealed class SlotState {
    object Loading : SlotState()
    object Available : SlotState()
    object NoSlots : SlotState()
    object Failed : SlotState()
}
