package res

import com.dravono.apps.android.seamless.R

/**
 * Colour resources shared by several screens.
 */
object Colors {
    val snackbarBackground = R.color.signup_snackbar_background
    /** A session that overlaps the agenda, and the plain tint it has otherwise. */
    val timeConflict = R.color.conflict
    val defaultTint = R.color.neutral_tint
}
