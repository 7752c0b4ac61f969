/*
 * Backs an editable whole-number custom field. The text box holds the value, and the plus and
 * minus buttons rewrite that text by one. Typing is debounced by 300 ms before a copy of the bound
 * field with the parsed number goes to the shared callbacks. bind sets the hint, text and enabled
 * state from each item, so a recycled holder shows the new field.
 */
package com.dravono.apps.core.ui.adapter.customField.edit

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.dravono.apps.core.ui.utils.debounceTextChanges
import com.dravono.apps.core.ui.utils.layoutInflaterOf
import app.binding.NumberFieldBinding
import app.form.field.NumberCustomField
import theme.Coloring

class NumberFieldViewHolder private constructor(
    private val binding: NumberFieldBinding,
    callbacks: EditCustomFieldViewHolder.Callbacks,
) : EditCustomFieldViewHolder<NumberCustomField>(
    EditFieldViews(
        binding.inputLabel,
        binding.disabledInfoButton,
        binding.root,
    ),
    callbacks,
) {

    private val input = binding.editText

    init {
        binding.incrementButton.setOnClickListener(::onIncrementClick)
        binding.decrementButton.setOnClickListener(::onDecrementClick)
        input.debounceTextChanges(300L) { notifyValueEdited(it.toString()) }
    }

    private fun onIncrementClick(unused: View) {
        adjustValue(valueToAddToCurrent = 1)
    }

    private fun onDecrementClick(unused: View) {
        adjustValue(valueToAddToCurrent = -1)
    }

    /**
     * Text that does not parse as an Int, such as an empty box, a lone minus sign or a number
     * beyond Int range, counts as 0. So decrement on an empty box writes "-1", and increment on
     * "7" writes "8".
     */
    private fun adjustValue(valueToAddToCurrent: Int) {
        val currentValue = input.text.toString().toIntOrNull() ?: 0
        input.setText((currentValue + valueToAddToCurrent).toString())
    }

    /**
     * Text that cannot be parsed becomes null rather than 0, so clearing the box clears the
     * field's number instead of storing zero.
     */
    private fun notifyValueEdited(value: String) {
        val updatedField = currentField.copy(number = value.toIntOrNull())
        callbacks.onCustomFieldEdited(updatedField)
    }

    override fun bind(item: NumberCustomField, coloring: Coloring) {
        super.bind(item, coloring)
        binding.editText.apply {
            hint = item.hint
            setText(item.number?.toString())
        }
        // The buttons and the text box share one enabled state, so a read-only field cannot be
        // changed by typing or by the buttons.
        val allInputViews = arrayOf<View>(binding.incrementButton, binding.decrementButton, binding.editText)
        allInputViews.forEach { it.isEnabled = item.isEditable }
    }

    companion object Factory {
        fun create(parent: ViewGroup, callbacks: EditCustomFieldViewHolder.Callbacks): NumberFieldViewHolder = NumberFieldViewHolder(
            binding = NumberFieldBinding.inflate(parent.layoutInflaterOf(), parent, false),
            callbacks = callbacks,
        )
    }
}
