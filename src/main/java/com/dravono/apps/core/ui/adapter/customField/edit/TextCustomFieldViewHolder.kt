/*
 * Edits a free-text field that can have a length limit. Each text change refreshes the character
 * counter. A listener debounced by 300 ms passes the callbacks a copy of the item with the new
 * text. bind sets the placeholder, text and editability and replaces the input filters with a
 * CustomFieldLengthFilter built from the limit, the error color and the label views. It shows the
 * counter only when the limit is positive.
 */
package com.dravono.apps.core.ui.adapter.customField.edit

import android.view.View
import android.view.ViewGroup
import app.binding.TextCustomFieldBinding
import app.form.field.ExpandableTextItem
import app.res.ColorRes2
import app.res.StringRes2
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.getThemeColor
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.core.ui.utils.onTextChanged
import com.dravono.apps.core.ui.utils.onTextChangedDebounced
import theme.Coloring

/**
 * ViewHolder for text fields
 *
 */
class TextCustomFieldViewHolder private constructor(
  private val binding: TextCustomFieldBinding,
  callbacks: EditCustomFieldViewHolder.Callbacks,
) : EditCustomFieldViewHolder<ExpandableTextItem>(EditFieldViews(
  binding.inputLabel,
  binding.disabledInfoButton,
  binding.root
), callbacks) {

  companion object {
    fun create(parent: ViewGroup, callbacks: EditCustomFieldViewHolder.Callbacks): TextCustomFieldViewHolder {
      val binding = TextCustomFieldBinding.inflate(parent.layoutInflater, parent, false)
      return TextCustomFieldViewHolder(binding, callbacks)
    }
  }

  private val editText = binding.editText

  init {
    editText.onTextChanged {
      updateLimitLabel()
    }

    editText.onTextChangedDebounced(delay = 300) {
      submitText(it)
    }
  }

  private fun submitText(text: CharSequence) {
    val newItem = item.copy(text = text.toString())
    callbacks.onCustomFieldEdited(newItem)
  }

  private fun updateLimitLabel() {
    // A limit of 0 or less means no counter, so the hidden label is left alone; with 12 characters
    // and a limit of 50, the string gets 12 and 50.
    if (item.maxLength > 0) {
      binding.limitLabel.text = context.getString(StringRes2.charCount,
          editText.text.length.toString(),
          item.maxLength.toString())
    }
  }

  override fun bind(item: ExpandableTextItem, coloring: Coloring) {
    super.bind(item, coloring)
    val errorColor = context.getThemeColor(ColorRes2.error)
    val filter = CustomFieldLengthFilter(item.maxLength, errorColor, editText, *arrayOf(views.inputLabel, binding.limitLabel))

    editText.hint = item.placeholder
    // Assigning the array replaces any filters from an earlier bind instead of adding to them.
    editText.filters = arrayOf(filter)
    editText.setText(item.text)
    editText.isEnabled = item.isEditable
    binding.limitLabel.visibility = if (item.maxLength > 0) View.VISIBLE else View.GONE
    // Filled after setText so the count is that of the newly bound text.
    binding.limitLabel.text = context.getString(StringRes2.charCount,
        editText.text.length.toString(),
        item.maxLength.toString())
  }
}
