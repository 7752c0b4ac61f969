package com.dravono.apps.core.ui.adapter.vh.meeting

import com.dravono.apps.core.data.MeetingRepository
import com.dravono.apps.core.ui.adapter.vh.meeting.converters.MeetingConverter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/**
 * Answers a booked meeting for the current user's participant and gives back the meeting's card
 * as it stands after the answer.
 */
class BookedMeetingUseCase @Inject constructor(
    private val meetingRepository: MeetingRepository,
    private val meetingConverter: MeetingConverter,
) {

    /** The user no longer takes part in the meeting. */
    fun cancelMeeting(participantId: String, meeting: MeetingCard): Flow<MeetingCard> = answer(participantId, meeting, isGoing = false)

    /** The user declines the invitation to the meeting. */
    fun declineMeeting(participantId: String, meeting: MeetingCard): Flow<MeetingCard> = answer(participantId, meeting, isGoing = false)

    /** The user accepts the invitation ([invitationId]: the user's participant of the meeting). */
    fun accept(invitationId: String, meeting: MeetingCard): Flow<MeetingCard> = answer(invitationId, meeting, isGoing = true)

    /** The user cancels taking part in the meeting. */
    fun cancel(invitationId: String, meeting: MeetingCard): Flow<MeetingCard> = answer(invitationId, meeting, isGoing = false)

    private fun answer(participantId: String, meeting: MeetingCard, isGoing: Boolean): Flow<MeetingCard> = flow {
        val updated = meetingRepository.updateParticipantStatus(participantId, isGoing, meeting.id)
        val data = updated.meetingData
        emit(meetingConverter.convertMeeting(data.eventId, data, updated.hasAgendaConflict))
    }
}
