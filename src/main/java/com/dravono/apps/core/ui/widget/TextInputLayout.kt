/*
 * Vertical LinearLayout that adds a counter TextView first and then takes an EditText child,
 * placing it above the counter. The counter shows "current length / counterMaxLength" through a
 * string format. It is refreshed after each text change through this layout's own TextWatcher, and
 * when the maximum changes. counterEnabled only shows or hides the counter. counterMaxLength also
 * sets the EditText's length filter, but that applies only once an EditText has been added.
 */
package com.dravono.apps.core.ui.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import res.Layouts
import res.Strings
import res.StyleableIds

class TextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), TextWatcher {
    /**
     * Assigned only in addView when an EditText arrives, which is why updateCounter checks
     * isInitialized.
     */
    private lateinit var editText: EditText
    private val counterView: TextView
    /**
     * Zero or negative (the default -1) means updateCounter sets no length filter.
     */
    var counterMaxLength = -1
        set(value) {
            field = value
            updateCounter()
        }
    var counterEnabled = false
        set(value) {
            field = value
            setCounterEnabledInternal(value)
        }
    init {
        orientation = VERTICAL
        // Inflated with no root and added before the XML children, so the counter starts at index
        // 0.
        counterView = View.inflate(context, Layouts.item_text_input_counter, null) as TextView
        addView(counterView)
        val styledAttrs = context.theme.obtainStyledAttributes(attrs, StyleableIds.textInputLayoutAttrs, defStyleAttr, 0)
        try {
            // Assigning here runs the setters, so the counter's visibility is set now, while
            // updateCounter returns early because no EditText exists yet.
            counterEnabled = styledAttrs.getBoolean(StyleableIds.textInputLayout_counterEnabled, counterEnabled)
            counterMaxLength = styledAttrs.getInteger(StyleableIds.textInputLayout_counterMaxLength, counterMaxLength)
        } finally {
            styledAttrs.recycle()
        }
    }

    private fun updateCounter() {
        if (!::editText.isInitialized) return
        counterView.text = context.getString(Strings.counter_format, editText.text.length.toString(), counterMaxLength.toString())
        // Examples: 50 gives LengthFilter(50); -1 or 0 gives an empty array. Either way any other
        // filters on the EditText are replaced.
        val filter = if (counterMaxLength > 0) InputFilter.LengthFilter(counterMaxLength) else null
        editText.filters = listOfNotNull(filter).toTypedArray()
    }

    private fun setCounterEnabledInternal(enabled: Boolean) {
        counterView.visibility = if (enabled) VISIBLE else GONE
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        when (child) {
            is EditText -> {
                editText = child
                editText.filters = arrayOf(InputFilter.LengthFilter(counterMaxLength))
                editText.addTextChangedListener(this)

                // Index 0 puts the field above the counter, whatever index the caller asked for.
                super.addView(child, 0, params)
                // Sets the counter text and the final filters from counterMaxLength.
                updateCounter()
            }
            else -> super.addView(child, index, params)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
    override fun afterTextChanged(s: Editable) {
        // Only the text is refreshed here; for example 12 typed characters with max 50 pass "12"
        // and "50" to the format.
        counterView.text = context.getString(Strings.counter_format, s.length.toString(), counterMaxLength.toString())
    }
}
