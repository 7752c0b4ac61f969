package com.dravono.apps.core.common

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.Fragment

object IntentHelper {

    /** Opens the mail app with a new message; nothing happens when no mail app is installed. */
    @JvmStatic
    fun sendEmail(activity: Activity, emailAddress: String, subject: String, body: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, body)
        }
        IntentLauncher.tryOpenIntent(activity, intent)
    }

    /** Opens the system's notification settings of this app. */
    @JvmStatic
    fun openNotificationSettings(activity: Activity) {
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        } else {
            appDetailsIntent(activity.packageName)
        }
        IntentLauncher.tryOpenIntent(activity, intent)
    }

    internal fun appDetailsIntent(packageName: String) =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
}

object IntentLauncher {

    /** Starts [intent]; false when no app can handle it. */
    @JvmStatic
    fun tryOpenIntent(activity: Activity, intent: Intent): Boolean = try {
        activity.startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        false
    }

    @JvmStatic
    fun tryOpenIntent(fragment: Fragment, intent: Intent): Boolean = try {
        fragment.startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        false
    }

    /** Opens [url] in a browser; false when none is installed. */
    @JvmStatic
    fun tryOpenUrl(fragment: Fragment, url: String): Boolean =
        tryOpenIntent(fragment, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

object SettingsNavigator {

    /** Opens this app's page in the system settings (its permissions live there). */
    @JvmStatic
    fun openSettings(fragment: Fragment) {
        IntentLauncher.tryOpenIntent(fragment, IntentHelper.appDetailsIntent(fragment.requireContext().packageName))
    }

    @JvmStatic
    fun openAppDetails(activity: Activity) {
        IntentLauncher.tryOpenIntent(activity, IntentHelper.appDetailsIntent(activity.packageName))
    }
}
