package com.dravono.apps.feature.people

import android.app.Activity
import android.view.View
import androidx.core.view.ViewCompat

/**
 * Keeps the activity's content clear of a display cutout (notch): the content view is padded by the
 * cutout's safe insets whenever the window insets change.
 */
internal fun Activity.handleNotchInsets() {
    val content = findViewById<View>(android.R.id.content) ?: return
    ViewCompat.setOnApplyWindowInsetsListener(content) { view, insets ->
        val cutout = insets.displayCutout
        view.setPadding(
            cutout?.safeInsetLeft ?: 0,
            cutout?.safeInsetTop ?: 0,
            cutout?.safeInsetRight ?: 0,
            cutout?.safeInsetBottom ?: 0
        )
        insets
    }
}
