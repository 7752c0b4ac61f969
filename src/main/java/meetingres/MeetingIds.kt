package meetingres

import com.example.feature_meetings.R

/** View ids of the meeting screens. */
object MeetingIds {
    val fragmentContainer: Int get() = R.id.fragmentContainer
}
