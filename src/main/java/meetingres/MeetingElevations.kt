package meetingres

import com.example.feature_meetings.R

/** Elevations of the meeting screen's overlays. */
object MeetingElevations {
    val overlayElevation: Int get() = R.dimen.meeting_overlay_elevation
}
