/*
 * Exposes the string ids of the meeting rows' status and feedback texts as properties.
 */
package resources

import androidx.annotation.StringRes
import com.dravono.apps.android.seamless.R

/** Strings of the meeting screen's rows. */
object MeetingStrings {
    @StringRes
    val meetingAccepted: Int = R.string.meeting_accepted

    @StringRes
    val meetingDeclined: Int = R.string.meeting_declined

    @StringRes
    val feedbackButtonText: Int = R.string.meeting_feedback_button_text

    /**
     * The hidden and give-feedback texts are resources separate from the button label above.
     */
    @StringRes
    val hiddenFeedbackText: Int = R.string.meeting_hidden_feedback_text

    @StringRes
    val giveFeedbackText: Int = R.string.meeting_give_feedback_text
}
