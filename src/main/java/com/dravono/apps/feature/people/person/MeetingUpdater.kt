/*
 * Suspend callback that passes each participant-booked meeting to the view model's updateMeeting;
 * it does not suspend itself and returns Unit.
 */
package com.dravono.apps.feature.people.person

import com.dravono.apps.core.ui.adapter.vh.meeting.ParticipantBookedMeeting

class MeetingUpdater(
    val receiver: PersonViewModel,
) : suspend (ParticipantBookedMeeting) -> Unit {

    override suspend fun invoke(meeting: ParticipantBookedMeeting) {
        meeting
            .apply(receiver::updateMeeting)
    }
}
