/*
 * Check box whose label turns bold while checked and whose box and ripple are tinted from a
 * Coloring. The typeface is built from the default font in init and then restyled on every
 * setChecked call. applyColorScheme can be called at any time after construction.
 */
package com.dravono.apps.core.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.res.ResourcesCompat
import theme.Coloring
import com.dravono.apps.core.ui.utils.colorFromRes
import app.res.ColorRes2
import resources.FontRes2

open class SwapCheckBox : AppCompatCheckBox {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Field initializers and init run after the super constructor, in declaration order.
     */
    private val fontResId: Int = FontRes2.defaultFont

    private val accentColor: Int

    init {
        // Picks bold or normal from the current isChecked, so the loaded font matches the state
        // that was already set.
        typeface = Typeface.create(
            ResourcesCompat.getFont(context, fontResId),
            if (isChecked) Typeface.BOLD else Typeface.NORMAL
        )
        // Resource accent color, used for every state except checked.
        accentColor = context.colorFromRes(ColorRes2.accentColor)
    }

    fun applyColorScheme(coloring: Coloring) {
        setTextColor(coloring.textColor)
        // States are matched in order and the empty array matches anything. A checked box gets
        // coloring.accentColor, and every other state gets the resource accent.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf()
        )
        val colors = intArrayOf(
            coloring.accentColor,
            accentColor,
            accentColor
        )
        val colorScheme = ColorStateList(
            states,
            colors
        )
        setButtonTintList(colorScheme)
        (background as? RippleDrawable)?.setColor(colorScheme)
    }

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        // Derives from the current typeface, so the font family stays the same and only the weight
        // changes.
        setTypeface(
            Typeface.create(
                typeface,
                if (checked) {
                    Typeface.BOLD
                } else {
                    Typeface.NORMAL
                }
            )
        )
    }
}
