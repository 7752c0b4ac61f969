package resources

import androidx.annotation.DrawableRes
import com.dravono.apps.android.seamless.R

/** Icons of the meeting screen's rating row. */
object ColorRes2 {
    @DrawableRes
    val hiddenIcon: Int = R.drawable.ic_meeting_feedback_hidden
}
