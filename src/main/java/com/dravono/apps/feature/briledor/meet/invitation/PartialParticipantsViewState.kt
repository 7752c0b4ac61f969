/*
 * Holds one snapshot of the invitation screen: search text, selections, rows and remaining count.
 */
package com.dravono.apps.feature.briledor.meet.invitation

internal data class PartialParticipantsViewState(
    val remainingParticipants: Int,
    val searchQuery: String,
    val selectedPeople: SelectedPeopleState,
    val people: ParticipantsState,
)
