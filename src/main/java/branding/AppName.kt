package branding

import android.content.Context

/**
 * The app's name as the launcher shows it.
 */
val Context.appName: String
    get() = applicationInfo.loadLabel(packageManager).toString()
