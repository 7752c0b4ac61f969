/*
 * Carries the event id and participant setup needed to open participant selection.
 */
package com.dravono.apps.feature.briledor.meet.invitation

data class SelectParticipantsInitData(
    val eventId: String,
    val participant: MeetingRequestParticipants
)
