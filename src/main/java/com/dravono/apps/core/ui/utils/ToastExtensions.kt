/*
 * Shows a toast from text or from a string resource, short by default; showResourceToast forwards
 * to the resource overload with the same duration.
 */
package com.dravono.apps.core.ui.utils

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

fun Context.showToast(message: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration).show()
}

fun Context.showToast(@StringRes messageRes: Int, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, messageRes, duration).show()
}

fun Context.showResourceToast(@StringRes messageRes: Int, duration: Int = Toast.LENGTH_SHORT) {
    showToast(messageRes, duration)
}
