package com.dravono.apps.core.ui.fragment.timeconflictbottomsheet

import app.agenda.MeetingData
import com.dravono.apps.core.ui.adapter.vh.meeting.ScheduleBookedMeeting

// Holds a meeting's data together with its booked meeting item
internal class MeetingWithBookedData(
    val meetingData: MeetingData,
    val scheduleBookedMeeting: ScheduleBookedMeeting,
)
