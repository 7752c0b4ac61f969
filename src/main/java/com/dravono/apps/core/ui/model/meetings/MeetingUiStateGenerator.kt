package com.dravono.apps.core.ui.model.meetings

import app.agenda.MeetingData
import app.agenda.MeetingParticipants
import javax.inject.Inject

/**
 * Builds the [MeetingUiState] a meeting notification shows. The header names the participants
 * other than the request's receiver (the current user).
 */
class MeetingUiStateGenerator @Inject constructor(
    private val baseMeetingUiStateGenerator: BaseMeetingUiStateGenerator,
    private val meetingTitleGenerator: MeetingTitleGenerator,
) {

    fun generate(meetingData: MeetingData, participants: MeetingParticipants): MeetingUiState {
        val others = meetingData.participants.filter { it.participantId != participants.received?.participantId }
        return baseMeetingUiStateGenerator.generate(meetingData)
            .copy(participantsHeaderText = meetingTitleGenerator.generate(others))
    }
}
