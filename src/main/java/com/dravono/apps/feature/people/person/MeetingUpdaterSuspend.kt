/*
 * Suspend callback with the same body as MeetingUpdater: each participant-booked meeting goes to
 * the view model's updateMeeting, and Unit is returned.
 */
package com.dravono.apps.feature.people.person

import com.dravono.apps.core.ui.adapter.vh.meeting.ParticipantBookedMeeting

class MeetingUpdaterSuspend(
    val receiver: PersonViewModel,
) : suspend (ParticipantBookedMeeting) -> Unit {
    override suspend fun invoke(meeting: ParticipantBookedMeeting) {
        meeting
            .apply(receiver::updateMeeting)
    }
}
