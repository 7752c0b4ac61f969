package res

import com.dravono.apps.android.seamless.R

/**
 * Colour resources shared by several screens.
 */
object Colors {
    val snackbarBackground = R.color.signup_snackbar_background
}
