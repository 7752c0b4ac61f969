/*
 * Exposes string resource ids as fields of one object. Most fields are the R name in camel case,
 * but the registration, login and common_login fields keep the snake-case R name unchanged, so a
 * search by either spelling can miss some of them.
 */
package app.res

import androidx.annotation.StringRes as StringResId
import com.dravono.apps.android.seamless.R

/** String resources by the names the app's code uses. */
object StringRes2 {
    @StringResId
    val charCount: Int = R.string.char_count

    /**
     * The slot strings come in unavailable and available pairs: one pair for the toggle and one
     * pair for the status text.
     */
    @StringResId
    val toggleSlotUnavailable: Int = R.string.toggle_slot_unavailable

    @StringResId
    val toggleSlotAvailable: Int = R.string.toggle_slot_available

    @StringResId
    val slotStatusUnavailable: Int = R.string.slot_status_unavailable

    @StringResId
    val slotStatusAvailable: Int = R.string.slot_status_available

    @StringResId
    val seatsExplanationLabel: Int = R.string.seats_explanation_label

    @StringResId
    val registration_alert_title: Int = R.string.registration_alert_title

    /**
     * rangeSeparator and commonTo are separate resources, so each can be worded on its own.
     */
    @StringResId
    val rangeSeparator: Int = R.string.range_separator

    @StringResId
    val login_alert_title: Int = R.string.login_alert_title

    @StringResId
    val login_alert_description: Int = R.string.login_alert_description

    /**
     * Any placeholders these duration strings take are defined in the resources themselves, not
     * here.
     */
    @StringResId
    val eventTimeLinkerDuration: Int = R.string.event_time_linker_duration

    @StringResId
    val durationMinutes: Int = R.string.duration_minutes

    @StringResId
    val documentsTitle: Int = R.string.documents_title

    @StringResId
    val common_login: Int = R.string.common_login

    @StringResId
    val commonTo: Int = R.string.common_to

    @StringResId
    val ccpSearchHint: Int = R.string.ccp_search_hint
}
