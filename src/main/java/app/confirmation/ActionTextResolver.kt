package app.confirmation

import androidx.annotation.StringRes
import com.dravono.apps.android.seamless.R

/**
 * The texts of the registration dialog, which differ for an event admin.
 */
object ActionTextResolver {
    @StringRes
    fun getAlertMessage(isAdmin: Boolean): Int =
        if (isAdmin) R.string.registration_alert_description_admin else R.string.registration_alert_description

    @StringRes
    fun getActionButtonText(isAdmin: Boolean): Int =
        if (isAdmin) R.string.registration_alert_button_admin else R.string.registration_alert_button
}
