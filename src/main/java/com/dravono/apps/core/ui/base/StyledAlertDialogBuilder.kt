/*
 * Extends AlertDialog.Builder so that create() restyles the built dialog's title and message views
 * before returning the dialog.
 */
package com.dravono.apps.core.ui.base

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.res.ResourcesCompat
import theme.Coloring

/**
 * This builder applies the app's text appearance, font and coloring
 * to the title and message of the dialog it creates.
 */
class StyledAlertDialogBuilder(
    context: Context,
    @StyleRes themeResId: Int = 0,
    private val appColoring: Coloring? = null
) : AlertDialog.Builder(context, themeResId) {
    override fun create(): AlertDialog {
        val dialog = super.create()
        // The views are looked up in the dialog window right after super.create(). If either is
        // not found, its styling is skipped instead of failing.
        val message = dialog?.window?.findViewById<TextView?>(android.R.id.message)
        if (message != null) {
            message.setTextAppearance(context, app.res.R.style.TextAppearance_App_Medium)
        }
        val title = dialog?.window?.findViewById<TextView>(app.res.R.id.alertTitle)
        if (title != null) {
            title.setTextAppearance(context, app.res.R.style.TextAppearance_App_Large)
            // The bold typeface is set after setTextAppearance, so it takes precedence over any
            // font that the appearance sets.
            title.setTypeface(ResourcesCompat.getFont(context, app.res.R.font.open_sans_bold), Typeface.BOLD)
        }
        // Colors are overridden only when a Coloring was supplied. Otherwise the colors left by
        // the text appearances or the theme remain.
        if (appColoring != null) {
            if (title != null) {
                title.setTextColor(appColoring.textColor)
            }
            if (message != null) {
                message.setTextColor(appColoring.textColor)
            }
        }
        return dialog
    }
}
