package com.dravono.apps.feature.people.person

import app.agenda.MeetingData
import com.dravono.apps.core.ui.adapter.vh.meeting.PastMeeting

class MeetingDataLoader(
    private val model: PersonViewModel,
    private val meetingData: MeetingData,
) : suspend (PastMeeting) -> PastMeeting {
    // The given meeting is replaced by one converted from meetingData.
    override suspend fun invoke(meeting: PastMeeting): PastMeeting {
        // The converter is fetched from the view model on each call, not cached here.
        return model
            .getConverter()
            .convert(meetingData)
    }
}
