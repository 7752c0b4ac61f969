package com.dravono.apps.core.common

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

/*
 * Reading extras and arguments. The "required" readers throw IllegalArgumentException naming the
 * missing key, so a screen opened without its arguments fails at once with a clear message.
 */

private fun missing(key: String): Nothing = throw IllegalArgumentException("Required value for \"$key\" was null.")

fun Intent.getString(key: String): String = getStringExtra(key) ?: missing(key)

fun Intent.getRequiredString(key: String): String = getString(key)

fun Intent.readStringExtra(key: String): String = getString(key)

fun Intent.getInt(key: String): Int {
    if (!hasExtra(key)) missing(key)
    return getIntExtra(key, 0)
}

fun Intent.readIntExtra(key: String): Int = getInt(key)

fun Intent.intExtra(key: String): Int = getInt(key)

fun Intent.bundleExtra(key: String): Bundle = getBundleExtra(key) ?: missing(key)

@Suppress("DEPRECATION")
fun <T : Parcelable> Intent.getParcelable(key: String): T = getParcelableExtra<T>(key) ?: missing(key)

/** The parcelable extra under [key], read with the typed call from API 33 on. */
fun Intent.getParcelableCompat(key: String): Parcelable? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(key, Parcelable::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra(key)
    }

fun Bundle.getRequiredString(key: String): String = getString(key) ?: missing(key)

fun Bundle.requireString(key: String): String = getRequiredString(key)

fun Bundle.getStringArgument(key: String): String = getRequiredString(key)

object BundleUtils {

    @JvmStatic
    fun requireString(bundle: Bundle, key: String): String = bundle.getRequiredString(key)
}

object IntentUtils {

    @JvmStatic
    fun getStringExtra(intent: Intent, key: String): String = intent.getString(key)

    @JvmStatic
    fun requireBundleExtra(intent: Intent, key: String): Bundle = intent.bundleExtra(key)
}
