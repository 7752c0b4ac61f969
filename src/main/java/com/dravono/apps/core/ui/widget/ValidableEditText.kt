package com.dravono.apps.core.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import app.res.ColorRes2
import res.StyleableIds
import com.dravono.apps.core.ui.utils.getColorCompat
import com.dravono.apps.core.ui.utils.toColorStateList

/**
 * A [SwapEditText] that will be marked as `invalid` when the entered input
 * does not match the given [TextValidator].
 */
class ValidableEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SwapEditText(context, attrs, defStyleAttr) {

    /**
     * Text validator for this view.
     * If none, then everything is valid.
     */
    var validator: TextValidator? = null

    /**
     * Resolved only the first time the view is marked invalid.
     */
    private val invalidTint: ColorStateList by lazy {
        getColorCompat(context, ColorRes2.invalidColor).toColorStateList()
    }

    /**
     * Whether to mark this view invalid as soon at it does not match
     * the text [validator] or not.
     * `false` by default.
     * Please note that if it is `false`, then we will have to call [revalidate]
     * when we want to mark this view invalid (ex: when a form is submitted)
     */
    var autovalidate: Boolean = false
    var validateEmptyInput: Boolean = false

    init {
        // XML attributes override the defaults, and the typed array is recycled even if reading
        // fails.
        context.theme.obtainStyledAttributes(
            attrs, StyleableIds.validableEditText, defStyleAttr, 0
        ).apply {
            try {
                autovalidate = getBoolean(StyleableIds.validableEditTextAutovalidate, autovalidate)
                validateEmptyInput = getBoolean(StyleableIds.validableEditTextValidateEmptyInput, validateEmptyInput)
            } finally {
                recycle()
            }
        }
        // No validator is set yet, so this starts the view in the valid state.
        revalidate()
    }

    private fun setState(isValid: Boolean) {
        if (isValid) {
            // A null tint restores the background's default tint.
            backgroundTintList = null
        } else {
            backgroundTintList = invalidTint
        }
    }

    fun markValid() {
        setState(true)
    }

    fun isTextValid(): Boolean {
        // Null text counts as empty, and no validator means valid.
        return validator?.isValid(text ?: "") ?: true
    }

    /**
     * Marks this view valid or invalid according to the validator, if any.
     */
    fun revalidate() {
        setState(isTextValid())
    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Empty input stays valid, even with autovalidate on, unless validateEmptyInput is set.
        if (text.isEmpty() && !validateEmptyInput) {
            markValid()
        } else if (autovalidate) {
            revalidate()
        }
    }

    interface TextValidator {
        fun isValid(input: CharSequence): Boolean
    }
}
