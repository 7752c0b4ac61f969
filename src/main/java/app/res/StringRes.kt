/*
 * Exposes string resource ids as fields of one object, each pointing at the R.string entry of the
 * matching name. The ids become text only when a caller resolves them through a Context or a view.
 */
package app.res

import androidx.annotation.StringRes as StringResId
import com.dravono.apps.android.seamless.R

/** String resources by the names the app's code uses. */
object StringRes {
    @StringResId
    val sslWarningTitle: Int = R.string.ssl_warning_title

    @StringResId
    val sslWarningMessage: Int = R.string.ssl_warning_message

    @StringResId
    val sslProceed: Int = R.string.ssl_proceed

    @StringResId
    val sslCancel: Int = R.string.ssl_cancel

    @StringResId
    val shareChooserTitle: Int = R.string.share_chooser_title

    /**
     * These two fields point at the notification_permission entries, so their field names leave
     * out the word permission.
     */
    @StringResId
    val notificationTitle: Int = R.string.notification_permission_title

    @StringResId
    val notificationMessage: Int = R.string.notification_permission_message

    @StringResId
    val linkOpenFailed: Int = R.string.link_open_failed

    @StringResId
    val downloadStarted: Int = R.string.download_started

    @StringResId
    val downloadFailed: Int = R.string.download_failed
}
