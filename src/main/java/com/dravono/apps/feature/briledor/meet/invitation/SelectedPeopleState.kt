/*
 * Selection state: either nothing is picked, or the list of chosen people.
 */
package com.dravono.apps.feature.briledor.meet.invitation

sealed class SelectedPeopleState {
    object Empty : SelectedPeopleState()
    data class SelectedPeople(val selectedPeople: List<ParticipantUiModel>) : SelectedPeopleState()
}
