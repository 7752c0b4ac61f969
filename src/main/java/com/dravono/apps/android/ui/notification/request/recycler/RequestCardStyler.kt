/*
 * Styles a request card by its seen state. Unseen cards get a faint app-colored background tint,
 * the app color on the time-ago label and the active label style. Seen cards get no tint and the
 * plain label style.
 */
package com.dravono.apps.android.ui.notification.request.recycler

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.core.graphics.ColorUtils
import androidx.core.widget.TextViewCompat
import com.dravono.apps.android.seamless.R
import com.dravono.apps.core.ui.utils.ViewUtils
import theme.Coloring

internal class RequestCardStyler {

    /**
     * Seen requests use the plain hour indicator style; unseen ones use its active variant.
     */
    @StyleRes
    private fun agoTextStyleRes(requestSeen: Boolean): Int =
        if (requestSeen) R.style.HourIndicator else R.style.HourIndicator_Active

    // Unseen requests get a background tinted with the app color; seen ones keep the default.
    private fun backgroundTintFor(context: Context, requestSeen: Boolean, coloring: Coloring): ColorStateList? {
        return if (requestSeen) null else {
            @ColorInt
            val themeBg = ViewUtils.themeColor(context, R.color.theme_background)
            // A ratio of 0.96 keeps 96% of the theme background and 4% of the app color, so the
            // tint stays faint.
            ColorStateList.valueOf(ColorUtils.blendARGB(coloring.color, themeBg, 0.96f))
        }
    }

    fun applyRequestStyle(
        requestContainer: View,
        agoText: TextView,
        requestSeen: Boolean,
        appColoring: Coloring,
    ) {
        val context: Context = requestContainer.context

        // Assigning null for seen cards removes any tint left from an earlier bind of the same
        // view.
        requestContainer.backgroundTintList = backgroundTintFor(context, requestSeen, appColoring)

        if (!requestSeen) {
            agoText.setTextColor(appColoring.color)
        }

        // The text appearance is applied on every call, after the color step.
        TextViewCompat.setTextAppearance(agoText, agoTextStyleRes(requestSeen))
    }

    private companion object
}
