package com.dravono.apps.core.ui.model.meetings

import app.agenda.ConflictEventInfo
import app.agenda.MeetingParticipants

/**
 * The participants a meeting notification can name: the meeting's sender and receiver, and the
 * participant whose action triggered the notification, if known.
 */
data class MeetingParticipantsDetails(
    val participants: MeetingParticipants,
    val triggeredByParticipant: ConflictEventInfo?,
)
