/*
 * Switch that uses the app's switch text appearance and default font in every constructor path.
 * applyColorScheme tints the thumb, the track and the ripple according to the checked state.
 */
package com.dravono.apps.core.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.res.ResourcesCompat
import theme.Coloring
import com.dravono.apps.core.ui.utils.colorFromRes
import com.dravono.apps.core.ui.utils.withAlpha
import app.res.ColorRes2
import resources.FontRes2
import app.res.TextAppearances

class SwapSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    // SwitchCompat's own default style: with 0 the switch has no thumb or track to tint.
    defStyleAttr: Int = androidx.appcompat.R.attr.switchStyle,
) : SwitchCompat(
    context,
    attrs,
    defStyleAttr
) {

    init {
        setSwitchTextAppearance(context, TextAppearances.switchTextAppearance)
        // The font is assigned after the text appearance has been applied.
        typeface = ResourcesCompat.getFont(context, FontRes2.defaultFont)
    }

    fun applyColorScheme(coloring: Coloring) {
        // Only two states exist, unchecked first; every tint list below relies on this order.
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)
        )

        val thumbColorScheme = ColorStateList(
            states,
            intArrayOf(
                // Unchecked
                context.colorFromRes(ColorRes2.uncheckedColor),
                // Checked
                coloring.accentColor
            )
        )
        // A checked thumb takes coloring.accentColor, and an unchecked one takes the resource
        // unchecked color.
        thumbDrawable.setTintList(thumbColorScheme)
        // A checked track takes the scheme accent passed through withAlpha(127), and an unchecked
        // one takes the resource accent.
        trackDrawable.setTintList(
            ColorStateList(
                states,
                intArrayOf(
                    // Unchecked
                    context.colorFromRes(ColorRes2.accentColor),
                    // Checked
                    coloring.accentColor.withAlpha(127)
                )
            )
        )
        (background as? RippleDrawable)?.setColor(thumbColorScheme)
    }
}
