package res

import com.dravono.apps.android.seamless.R

/**
 * Messages and patterns of the sign-up onboarding.
 */
object ErrorStringRes {
    val connectionError = R.string.signup_connection_error
    val loadUserFailed = R.string.signup_load_user_failed
    val updateUserFailed = R.string.signup_update_user_failed

    /** The path prefix that marks a universal link as a password reset link. */
    val pathPrefixUniversalLink = R.string.signup_path_prefix_universal_link
}
