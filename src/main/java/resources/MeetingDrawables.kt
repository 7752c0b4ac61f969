package resources

import androidx.annotation.DrawableRes
import com.dravono.apps.android.seamless.R

/** Drawables of the meeting screen's participant rows. */
object MeetingDrawables {
    @DrawableRes
    val participantBadge: Int = R.drawable.ic_meeting_participant_badge
}
