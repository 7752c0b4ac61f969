/*
 * Edits a free-text custom field that may have a length limit. Two debounced watchers run on the
 * text box: one refreshes the count label, and the other waits 300 ms and sends a copy of the
 * bound field with the new text to the shared callbacks. bind rebuilds the length filter, hint,
 * text and enabled state for each item. It shows the count label only when the item's maxLength is
 * positive.
 */
package com.dravono.apps.core.ui.adapter.customField.edit

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.dravono.apps.core.ui.utils.contextOf
import com.dravono.apps.core.ui.utils.debounceTextChanges
import com.dravono.apps.core.ui.utils.layoutInflaterOf
import com.dravono.apps.core.ui.utils.resolveColor
import app.binding.TextFieldBinding
import app.form.field.TextCustomField
import res.ColorRes
import res.StringRes
import theme.Coloring

class TextCustomFieldViewHolder2 private constructor(
    private val binding: TextFieldBinding,
    callbacks: EditCustomFieldViewHolder.Callbacks,
) : EditCustomFieldViewHolder<TextCustomField>(
    EditFieldViews(binding.inputLabel, binding.disabledInfoButton, binding.root),
    callbacks,
) {

    private val input = binding.editText
    /**
     * Resolved once per holder and passed to each new length filter built in bind.
     */
    private val errorColor = resolveColor(contextOf(), ColorRes.error)

    init {
        input.debounceTextChanges { updateLimitLabel() }
        input.debounceTextChanges(300L) { notifyTextEdited(it) }
    }

    private fun notifyTextEdited(text: CharSequence) {
        val updatedField = currentField.copy(text = text.toString())
        callbacks.onCustomFieldEdited(updatedField)
    }

    private fun updateLimitLabel() {
        // A maxLength of zero or below means no limit, so the label is left unchanged; bind hides
        // it in that case.
        if (currentField.maxLength > 0) {
            binding.limitLabel.text = contextOf().getString(StringRes.textLengthLimit, input.text.length.toString(), currentField.maxLength.toString())
        }
    }

    override fun bind(item: TextCustomField, coloring: Coloring) {
        super.bind(item, coloring)
        val labelViews = arrayOf(binding.inputLabel, binding.limitLabel)
        // Built on each bind because the limit belongs to the bound item; assigning filters
        // replaces any earlier filter, so a recycled holder drops the old limit before the text is set.
        val filter = CustomFieldLengthFilter(item.maxLength, errorColor, input, *labelViews)
        input.run {
            hint = item.hint
            filters = arrayOf(filter)
            setText(item.text)
            isEnabled = item.isEditable
        }
        binding.limitLabel.run {
            visibility = if (item.maxLength > 0) View.VISIBLE else View.GONE
            // The label is filled from the text just set, so it shows the bound length at once
            // instead of waiting for the debounced watcher.
            text = this@TextCustomFieldViewHolder2.contextOf().getString(StringRes.textLengthLimit, input.text.length.toString(), item.maxLength.toString())
        }
    }

    companion object Factory {
        fun create(parent: ViewGroup, callbacks: EditCustomFieldViewHolder.Callbacks): TextCustomFieldViewHolder2 = TextCustomFieldViewHolder2(
            binding = TextFieldBinding.inflate(parent.layoutInflaterOf(), parent, false),
            callbacks = callbacks,
        )
    }
}
