package app.res

import com.dravono.apps.android.seamless.R

/**
 * Colours (and the few theme attributes and drawables read beside them) of the shared widgets and
 * list rows.
 */
object ColorRes2 {
    /** Theme attributes, resolved against the current theme. */
    val DEFAULT: Int = R.attr.colorControlNormal
    val error: Int = R.attr.colorError

    val accent: Int = R.color.color_accent
    val accentColor: Int = R.color.color_accent
    val uncheckedColor: Int = R.color.inactive_tint
    val errorColor: Int = R.color.error
    val invalidColor: Int = R.color.error
    val conflict: Int = R.color.conflict
    val neutral: Int = R.color.neutral_tint
    val seatsAvailable: Int = R.color.session_seats_available
    val seatsFull: Int = R.color.session_seats_full
    val slotStatusDefault: Int = R.color.default_text
    val connectedStatusColor: Int = R.color.connection_status_confirmed
    val notConnectedStatusColor: Int = R.color.not_connected_status
    val menuItemTint: Int = R.color.iconTint
    val loaderColor: Int = R.color.theme_secondary

    val iconBackground: Int = R.drawable.event_icon_background
    val hiddenIcon: Int = R.drawable.ic_meeting_feedback_hidden
}
