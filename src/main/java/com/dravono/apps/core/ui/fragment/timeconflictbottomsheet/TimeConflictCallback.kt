package com.dravono.apps.core.ui.fragment.timeconflictbottomsheet

import app.program.Program

/**
 * What the rows of the time-conflict sheet report to the sheet.
 */
interface TimeConflictCallback {
    fun onMeetingClicked(meetingId: String)
    fun onMeetingCallClicked(meetingId: String)
    fun onAcceptMeeting(meetingId: String)
    fun onDeclineMeeting(meetingId: String)
    fun onProgramAttendClicked(program: Program)
    fun onProgramClicked(program: Program)
}
