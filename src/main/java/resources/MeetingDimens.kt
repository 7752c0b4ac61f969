package resources

import androidx.annotation.DimenRes
import com.dravono.apps.android.seamless.R

/** Text and icon sizes of the meeting header's time row. */
object MeetingDimens {
    @DimenRes
    val timeConflict: Int = R.dimen.meeting_time_conflict_size

    @DimenRes
    val timeDefault: Int = R.dimen.meeting_time_text_size

    @DimenRes
    val timeIconDefault: Int = R.dimen.meeting_time_icon_size
}
