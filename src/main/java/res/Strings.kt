package res

import androidx.annotation.StringRes
import com.dravono.apps.android.seamless.R

/**
 * Texts of the shared list sections and input widgets.
 */
object Strings {
    @StringRes val seeMore: Int = R.string.see_more
    @StringRes val common_more: Int = R.string.common_more
    /** Typed length over the limit, e.g. "12/50". */
    @StringRes val counter_format: Int = R.string.counter_format
    @StringRes val past_meeting: Int = R.string.past_meeting
    @StringRes val past_meetings: Int = R.string.past_meetings
}
