/*
 * Builds display models for the selected person IDs, in the set's iteration order.
 */
package com.dravono.apps.feature.briledor.meet.invitation

import app.meeting.invitable.MeetingInvitablePerson
import javax.inject.Inject

class SelectedPersonMapper @Inject constructor() {
    fun mapToSelectedPeople(
        participants: Set<String>,
        personIdToFetchedPersonMap: Map<String, MeetingInvitablePerson>,
        initPersonParticipants: List<Participant>,
    ): List<ParticipantUiModel> =
        participants.mapNotNull { participantId ->
            val fetchedPerson = personIdToFetchedPersonMap[participantId]
            // Fetched data wins over the initial participant list, and an ID found in neither is
            // dropped, so the output can be shorter than the input. For example, IDs a, b and c,
            // with a fetched and b only in the initial list, give models for a and b.
            val initParticipant = initPersonParticipants.find { it.personId == participantId }
            when {
                // Null names from fetched data become empty strings.
                fetchedPerson != null -> ParticipantUiModel(
                    id = participantId,
                    firstName = fetchedPerson.person.firstName.orEmpty(),
                    lastName = fetchedPerson.person.lastName.orEmpty(),
                    imageUrl = fetchedPerson.person.imageUrl
                )

                initParticipant != null -> ParticipantUiModel(
                    id = participantId,
                    firstName = initParticipant.firstName,
                    lastName = initParticipant.lastName,
                    imageUrl = initParticipant.imageUrl
                )

                else -> null
            }
        }
}
