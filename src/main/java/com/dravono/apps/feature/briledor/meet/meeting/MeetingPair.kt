package com.dravono.apps.feature.briledor.meet.meeting

import app.agenda.MeetingDataWithAgendaConflictStatus

/**
 * A listed meeting together with its cached meeting data.
 */
internal data class MeetingPair(
    val meetingData: MeetingDataWithAgendaConflictStatus,
    val wrapper: MeetingWrapper,
)
