/*
 * Turns a button into a toggleable tag: a click flips a private checked flag, redraws the
 * background and text style, then reports the new value to the listener. updateAppearance rebuilds
 * the look from scratch whenever checked, color or checkedColor changes, wrapping a tinted tag
 * drawable in a ripple.
 */
package com.dravono.apps.core.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatButton
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.widget.TextViewCompat

import app.res.Drawables
import app.res.TextAppearances

import com.dravono.apps.core.ui.utils.coloring
import com.dravono.apps.core.ui.utils.withAlpha

class CheckableTag @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatButton(context, attrs, defStyleAttr) {

    /**
     * Called only after a user click; setChecked and isChecked change the look without calling it.
     */
    var onCheckedChangeListener: ((Boolean) -> Unit)? = null

    private var checked: Boolean = false

    /**
     * Runs before color and checkedColor are initialized, so it only sets tint mode and the click
     * handler.
     */
    init {
        backgroundTintMode = PorterDuff.Mode.SRC_IN
        setOnClickListener { toggle() }
    }

    @ColorInt
    var color: Int = coloring(context).primaryColor
        set(value) {
            field = value
            updateAppearance()
        }

    @ColorInt
    var checkedColor: Int = coloring(context).secondaryColor
        set(value) {
            field = value
            updateAppearance()
        }

    /**
     * Placed after the color properties so the first draw uses their initial values, because
     * property initializers do not run the setters.
     */
    init {
        updateAppearance()
    }

    private fun updateAppearance() {
        val rippleColor = checkedColor.withAlpha(170)
        val drawable = if (checked) {
            context.getDrawable(Drawables.CHECKED_TAG)!!.apply {
                // Set fill color to the selected button
                setTint(checkedColor)
                // Set the style to use
                TextViewCompat.setTextAppearance(this@CheckableTag, TextAppearances.SELECTED)
                // Set text color
                setTextColor(checkedColor)
            }
        } else {
            context.getDrawable(Drawables.UNCHECKED_TAG)!!.apply {
                // Set fill color to the unselected button
                setTint(color)
                // Set the style to use
                TextViewCompat.setTextAppearance(this@CheckableTag, TextAppearances.UNSELECTED)
            }
        }
        drawable.setTintMode(PorterDuff.Mode.SRC_IN)
        // The same drawable serves as content and mask, so the ripple stays inside the tag's
        // shape.
        background = RippleDrawable(ColorStateList.valueOf(rippleColor), drawable, drawable)
    }

    private fun toggle() {
        setChecked(!checked)
        onCheckedChangeListener?.invoke(checked)
    }

    fun setChecked(value: Boolean) {
        checked = value
        updateAppearance()
    }

    var isChecked: Boolean
        get() = checked
        /**
         * JvmName keeps this setter from clashing with setChecked(Boolean) on the JVM.
         */
        @JvmName("setCheckedState") set(value) = setChecked(value)

    /**
     * Renamed on the JVM because the property's own setter already has this signature.
     */
    @JvmName("listenToCheckedChanges")
    fun setOnCheckedChangeListener(listener: ((Boolean) -> Unit)?) {
        onCheckedChangeListener = listener
    }
}
