package com.dravono.apps.core.ui.adapter.simpleInfo

import android.content.Intent
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * One line of an info list: an icon and a text; [forceLink], when set, makes the line open it.
 */
interface InfoRow {
    @get:DrawableRes
    val iconRes: Int
    val text: String

    @get:ColorInt
    val iconTint: Int?
    val textDirection: Int?
    val forceLink: Intent?
}
