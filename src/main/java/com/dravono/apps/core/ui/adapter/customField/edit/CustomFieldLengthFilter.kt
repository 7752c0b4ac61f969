/*
 * Limits an input's length and marks the edit text and its companion labels with a warning colour
 * when typing is cut short. Every edit passes through filter. It records whether text was dropped
 * and applies the tint as if the field were focused. When the field loses focus, the original
 * background tint and text colours come back. The constructor installs its own focus listener on
 * the edit text.
 */
package com.dravono.apps.core.ui.adapter.customField.edit

import android.content.res.ColorStateList
import android.text.InputFilter
import android.text.Spanned
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorInt
import com.dravono.apps.core.ui.utils.toColorStateList

class CustomFieldLengthFilter(
    max: Int,
    @ColorInt private val exceededColor: Int,
    private val editText: EditText,
    private vararg val textViews: TextView,
) : InputFilter.LengthFilter(max) {

    private var tintCallback: OnTintCallback? = null

    /**
     * These are captured once, at construction, so a restore always returns to the colours the
     * views had at that moment.
     */
    private val defaultTint: ColorStateList? = editText.backgroundTintList
    private val originalTextColors: List<ColorStateList> = textViews.map { it.textColors }
    private var exceeded = false

    init {
        editText.setOnFocusChangeListener(::onFocusChanged)
    }

    private fun onFocusChanged(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            applyTint(hasFocus)
        }
    }

    private fun applyTint(isFocused: Boolean) {
        // The warning colours are applied only while input is being cut off and the field is
        // focused. The next edit that fits resets them.
        if (exceeded && isFocused) {
            tintCallback?.onTintPerformed(true)
            editText.backgroundTintList = exceededColor.toColorStateList()
            textViews.forEach {
                it.setTextColor(exceededColor)
            }
        } else {
            tintCallback?.onTintPerformed(false)
            editText.backgroundTintList = defaultTint
            textViews.forEachIndexed { index, textView ->
                originalTextColors.getOrNull(index)?.let { textView.setTextColor(it) }
            }
        }
    }

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        // A max of zero or less disables the limit: returning null accepts the input unchanged.
        if (max <= 0) return null

        val result = super.filter(source, start, end, dest, dstart, dend)
        // The base filter returns null when the whole source fits. Otherwise it returns a shorter
        // piece. For example, with max 5, a current length of 4 and "ab" typed, it keeps "a"; its
        // length 1 differs from 2, so exceeded becomes true.
        exceeded = result != null && (source == null || result.length != source.length)
        // Typing implies the field has focus, so the tint is applied as focused.
        applyTint(true)

        return result
    }

    interface OnTintCallback {
        fun onTintPerformed(didTint: Boolean)
    }
}
