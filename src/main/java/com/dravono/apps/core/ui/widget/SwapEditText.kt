/*
 * Edit text that keeps a colored prefix at the start of its content. The prefix and its color come
 * from XML attributes. Whenever the text is set, or changes so that it no longer starts with the
 * prefix, setPrefix rebuilds it as the prefix plus the text, with a color span over the prefix,
 * and moves the cursor to the end. The two getters return the text with the prefix, or with it
 * removed.
 */
package com.dravono.apps.core.ui.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Selection
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatEditText
import resources.Styleables

open class SwapEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatEditText(
    context,
    attrs,
    defStyleAttr
) {

    private var prefix: String? = null

    /**
     * Falls back to the default text color in init when the attribute is absent.
     */
    @ColorInt
    var prefixColor: Int = 0

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            Styleables.swapEditTextAttrs,
            defStyleAttr,
            0
        ).run {
            try {
                prefix = getString(Styleables.swapEditTextAttrs_prefix)
                prefixColor =
                    getColor(
                        Styleables.swapEditTextAttrs_prefixColor,
                        textColors.defaultColor
                    )
            } finally {
                recycle()
            }
        }
        // Posted to the main looper, so it runs after construction returns and applies the prefix
        // to whatever text is present then.
        Handler(Looper.getMainLooper()).post {
            setPrefix(text ?: "")
        }
    }

    private fun setPrefix(append: CharSequence) {
        // Does nothing when the prefix is null or already leads the text.
        prefix
            ?.takeIf { append.startsWith(it).not() }
            ?.let {
                // Example: prefix "@" and text "bob" give "@bob", a span over 0 to 1, and the
                // cursor at 4; INCLUSIVE_EXCLUSIVE colors text inserted before the prefix but not
                // after it.
                SpannableStringBuilder(it + append).apply {
                    setSpan(
                        ForegroundColorSpan(prefixColor),
                        0,
                        it.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
            ?.let {
                // Re-enters setText, which calls setPrefix again; that second call stops, because
                // the new text already starts with the prefix.
                setText(it)
                Selection.setSelection(text, it.length)
            }
    }

    fun getTextIgnoringOnlyPrefix(ignoreOnlyPrefix: Boolean): String? {
        val currentText: String? = text?.toString()
        // With the flag set, text equal to the prefix alone ("@") gives null, while "@b" is
        // returned as is.
        return if (ignoreOnlyPrefix && currentText == prefix) {
            null
        } else {
            currentText
        }
    }

    /**
     * A null prefix removes nothing, and text that does not start with the prefix is returned
     * unchanged.
     */
    fun getTextWithoutPrefix() = text?.removePrefix(prefix ?: "")

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(
            text,
            start,
            lengthBefore,
            lengthAfter
        )
        prefix
            ?.takeIf { text.startsWith(it).not() }
            ?.let {
                // Editing into the prefix resets the whole field to the prefix alone, because ""
                // never starts with a non-empty prefix.
                setPrefix("")
            }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(
            text,
            type
        )
        setPrefix(text ?: "")
    }
}
