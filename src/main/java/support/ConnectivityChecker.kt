package support

import android.content.Context
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat

/**
 * Describes the app and the device for support requests.
 */
object ConnectivityChecker {

    /**
     * The lines put under a feedback email: app version, Android version and device model, so
     * support knows what the user runs.
     */
    fun buildFeedbackInfo(context: Context): String {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return buildString {
            append("\n\n----\n")
            append("App version: ").append(info.versionName).append(" (")
                .append(PackageInfoCompat.getLongVersionCode(info)).append(")\n")
            append("Android version: ").append(Build.VERSION.RELEASE)
                .append(" (API ").append(Build.VERSION.SDK_INT).append(")\n")
            append("Device: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL).append('\n')
        }
    }
}
