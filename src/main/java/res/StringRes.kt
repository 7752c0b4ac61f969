package res

import com.dravono.apps.android.seamless.R

/**
 * Texts of the custom-field inputs, the permission dialog and the people list headers.
 */
object StringRes {
    @androidx.annotation.StringRes val textLengthLimit: Int = R.string.text_length_limit
    @androidx.annotation.StringRes val allow: Int = R.string.permission_allow
    @androidx.annotation.StringRes val ok: Int = R.string.permission_ok
    @androidx.annotation.StringRes val secondary_action_label: Int = R.string.people_see_all
    @androidx.annotation.StringRes val common_online_people: Int = R.string.common_online_people
    @androidx.annotation.StringRes val first_matchmaking_header: Int = R.string.first_matchmaking_header
}
