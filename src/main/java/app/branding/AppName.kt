package app.branding

import android.content.Context
import com.dravono.apps.android.seamless.R

/**
 * Returns the target application name
 */
fun Context.appName(): String = getString(R.string.application_name)
