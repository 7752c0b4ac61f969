package meetingres

import com.example.feature_meetings.R

/** Colours of the meeting screen's overlays. */
object MeetingDimens {
    val overlayBackground: Int get() = R.color.meeting_overlay_background
}
