/*
 * Edits a URL field as a text box that checks its syntax as the user types. Every change re-runs
 * isValidUrl, which tints the box with the theme error color when the text is neither empty nor a
 * web URL. A separate listener fires once typing has stopped for 250 ms and submits the text, and
 * only valid or empty text reaches the callbacks, as a copy of the item. Focusing an empty box
 * pre-fills the scheme.
 */
package com.dravono.apps.core.ui.adapter.customField.edit

import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import app.binding.UrlCustomFieldBinding
import app.form.field.DropdownItem
import app.res.ColorRes2
import com.dravono.apps.core.common.sanitized
import com.dravono.apps.core.common.toFieldValue
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.getThemeColor
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.core.ui.utils.onTextChanged
import com.dravono.apps.core.ui.utils.onTextChangedDebounced
import com.dravono.apps.core.ui.utils.toColorStateList
import theme.Coloring

/**
 * ViewHolder for URL fields
 */
class EditUrlCustomFieldViewHolder private constructor(
  private val binding: UrlCustomFieldBinding,
  callbacks: Callbacks,
) : EditCustomFieldViewHolder<DropdownItem>(
  EditFieldViews(
    binding.inputLabel,
    binding.disabledInfoButton,
    binding.root
  ), callbacks
) {

  private val editText = binding.editText

  /**
   * Adds a way to open a URL to the base callbacks; create requires this wider type.
   */
  interface Callbacks : EditCustomFieldViewHolder.Callbacks {
    /**
     * Opens the given url
     */
    fun onOpenUrl(url: String)
  }

  init {
    editText.onTextChanged {
      isValidUrl(inputText)
    }

    editText.onTextChangedDebounced(delay = 250) {
      submitText(it)
    }

    editText.setOnFocusChangeListener(::onFocusChanged)
  }

  private fun onFocusChanged(v: View, hasFocus: Boolean) {
    if (hasFocus) {
      if (editText.text.isEmpty()) {
        // Focus and text is empty, set "https://" as default text
        editText.setText("https://")
      }
    }
  }

  private val inputText get() = editText.text.toString().sanitized()

  private fun submitText(text: CharSequence) {
    val url = text.toString()

    // Text that fails the check is dropped without a callback, so the item keeps its last valid
    // value.
    if (!isValidUrl(url)) {
      return
    }

    val newItem = item.copy(value = url.toFieldValue())
    callbacks.onCustomFieldEdited(newItem)
  }

  private fun isValidUrl(url: String): Boolean {
    val isValid = Patterns.WEB_URL.matcher(url).matches()
    // Empty text counts as good syntax, so a cleared field is neither tinted nor blocked; setting
    // the tint list to null restores the default background.
    val goodSyntax = isValid || url.isEmpty()

    if (goodSyntax) {
      editText.backgroundTintList = null
    } else {
      val colorRes = context.getThemeColor(ColorRes2.error)
      editText.backgroundTintList = colorRes.toColorStateList()
    }

    return isValid || url.isEmpty()
  }

  override fun bind(item: DropdownItem, coloring: Coloring) {
    super.bind(item, coloring)
    editText.hint = item.placeholder
    editText.setText(item.value)
    editText.isEnabled = item.isEditable
    // Runs the check on the bound value so the tint matches it, not the item this recycled holder
    // showed before.
    isValidUrl(inputText)
  }

  companion object {
    fun create(parent: ViewGroup, callbacks: Callbacks): EditUrlCustomFieldViewHolder {
      val binding = UrlCustomFieldBinding.inflate(parent.layoutInflater, parent, false)
      return EditUrlCustomFieldViewHolder(binding, callbacks)
    }
  }
}
