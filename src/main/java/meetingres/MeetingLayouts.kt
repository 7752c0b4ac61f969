package meetingres

import com.example.feature_meetings.R

/** Layouts of the meeting screens. */
object MeetingLayouts {
    val activityMeeting: Int get() = R.layout.activity_meeting
}
