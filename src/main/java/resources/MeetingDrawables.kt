package resources

import androidx.annotation.DrawableRes
import com.dravono.apps.android.seamless.R

/** Drawables of the meeting screen's participant rows. */
object MeetingDrawables {
    @DrawableRes
    val participantBadge: Int = R.drawable.ic_meeting_participant_badge

    @DrawableRes
    val statusPending: Int = R.drawable.ic_meeting_status_pending

    /** The colour that tints the pending icon above. */
    val statusPendingColor: Int = R.color.meeting_status_pending
}
