package com.dravono.apps.feature.briledor.meet.invitation

/**
 * Model representing the participants of a meeting request.
 *
 * @property exhibitorParticipantId The ID of the exhibitor participant.
 * @property personParticipant A list of person participants.
 */
data class MeetingRequestParticipants(
    val exhibitorParticipantId: String? = null,
    val personParticipant: List<Participant> = emptyList(),
)
