package com.dravono.apps.core.ui.model.meetings

/**
 * Who a meeting card shows as the other side of the meeting.
 */
sealed class ParticipantsState {
    /** Nobody to show; the participants view is hidden. */
    object EmptyParticipants : ParticipantsState()

    /** An exhibitor. */
    data class ExhibitorParticipants(val exhibitor: ExhibitorDetails) : ParticipantsState()

    /** One person. */
    data class UserParticipants(val person: PersonDetails) : ParticipantsState()

    /** Several people: their pictures and names. */
    data class MultiParticipants(
        val profilePictures: List<String?>,
        val namesDetails: NamesDetails,
    ) : ParticipantsState()

    data class ExhibitorDetails(
        val name: String,
        val group: String?,
        val booth: String?,
        val logoUrl: String?,
    )

    data class PersonDetails(
        val firstName: String,
        val imageUrl: String?,
        val company: String?,
        val position: String?,
    )
}
