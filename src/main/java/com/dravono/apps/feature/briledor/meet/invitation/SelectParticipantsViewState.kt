/*
 * Snapshot of the participant-selection screen: remaining count, search text, and the selected,
 * people and slot states.
 */
package com.dravono.apps.feature.briledor.meet.invitation

data class SelectParticipantsViewState(
    val remainingParticipants: Int,
    val searchQuery: String,
    val selectedPeople: SelectedPeopleState,
    val people: ParticipantsState,
    val slotsAvailability: SlotState
)
