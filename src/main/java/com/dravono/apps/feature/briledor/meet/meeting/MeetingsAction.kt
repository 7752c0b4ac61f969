/*
 * Two actions the meetings screen can emit, each naming a meeting and its event by string id.
 */
package com.dravono.apps.feature.briledor.meet.meeting

sealed class MeetingsAction {
    data class OpenConflictBottomSheet(
        val showActionButton: Boolean,
        val meetingId: String,
        val eventId: String
    ) : MeetingsAction()

    data class OpenMeetingDetails(
        val meetingId: String,
        val eventId: String
    ) : MeetingsAction()
}
