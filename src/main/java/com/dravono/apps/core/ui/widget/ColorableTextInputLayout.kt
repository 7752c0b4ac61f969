/*
 * Extends Material's text input layout so one color can tint both the focused floating hint and
 * the edit text's background. Setting hintColor writes the color into the parent's private
 * focused-hint field by reflection, and every drawable state change reapplies it to the edit text
 * background.
 */
package com.dravono.apps.core.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.AttributeSet

import androidx.annotation.ColorInt
import androidx.compose.runtime.internal.StabilityInferred

import com.google.android.material.textfield.TextInputLayout

import logging.Logger

class ColorableTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TextInputLayout(context, attrs, defStyleAttr) {

    @ColorInt
    var hintColor: Int? = null
        set(value) {
            field = value
            setUpperHintColor(value)
        }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // With hintColor null the background is left as the parent drew it; mutate keeps the
        // filter off other views sharing the same drawable state.
        hintColor?.let {
            val background = editText?.background?.mutate()
            background?.setColorFilter(it, PorterDuff.Mode.SRC_ATOP)
            editText?.background = background
        }
    }

    fun setUpperHintColor(@ColorInt color: Int?) {
        // Null leaves the previous focused color in place.
        if (color == null) return
        try {
            // The focused hint color is not exposed, so it is set through reflection
            val superClass: Class<*> = ColorableTextInputLayout::class.java.superclass!!
            val focusedTextColorField = superClass.getDeclaredField("mFocusedTextColor")
            focusedTextColorField.isAccessible = true

            // A single empty state set matches every state, so the hint uses this color in all of
            // them.
            val states = arrayOf(IntArray(0))
            val colors = intArrayOf(color)
            val myList = ColorStateList(states, colors)
            focusedTextColorField[this] = myList

            // Makes the label redraw right away with the new color instead of waiting for the next
            // state change.
            val updateLabelStateMethod = superClass.getDeclaredMethod("updateLabelState", Boolean::class.javaPrimitiveType)
            updateLabelStateMethod.isAccessible = true
            updateLabelStateMethod.invoke(this, true)
        } catch (e: Exception) {
            // Any reflection failure, such as a missing field or method, is only logged and the
            // hint keeps its existing color.
            Logger.d(e, "Error using reflection on " + ColorableTextInputLayout::class.java.name)
        }
    }
}
