/*
 * A FrameLayout that inflates a rounded autocomplete field with a separate hint label and passes
 * text, hint, input type, selection and transformation calls through to the inner field. Setting a
 * hint puts the same string on the field and on the label. It also adds a watcher that shows the
 * label only while the field holds non-blank text.
 */
package com.dravono.apps.legacy.views

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.text.method.TransformationMethod
import android.util.AttributeSet
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.dravono.apps.core.ui.utils.TextWatcherAdapter
import com.dravono.apps.core.ui.utils.getLayoutInflater
import ui.binding.AutoCompleteFieldBinding

class InputRoundedCornerView : FrameLayout {

  private val binding: AutoCompleteFieldBinding
  private val inputField: AutoCompleteTextView
  private val hintLabel: TextView

  constructor(context: Context) : super(context) {
    // Passing true attaches the inflated layout to this view, so the field and label are children
    // of it before the properties are read.
    binding = AutoCompleteFieldBinding.inflate(getLayoutInflater(), this, true)
    inputField = binding.inputRounded
    hintLabel = binding.inputHintLabel

    applyHintColors()
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    binding = AutoCompleteFieldBinding.inflate(getLayoutInflater(), this, true)
    inputField = binding.inputRounded
    hintLabel = binding.inputHintLabel
    applyHintColors()
  }

  private fun applyHintColors() {
    hintLabel.setTextColor(Color.LTGRAY)
    inputField.setHintTextColor(Color.LTGRAY)
  }

  private fun setLabel(string: String) {
    hintLabel.text = string
    // The watcher reacts only to later edits, so the label keeps its current visibility until the
    // text next changes; each setHint call registers one more watcher.
    addTextWatcher(object : TextWatcherAdapter() {
      override fun afterTextChanged(s: Editable) {
        // Blank input such as three spaces trims to empty and hides the label.
        hintLabel.visibility = if (s.toString().trim().isEmpty()) View.GONE else View.VISIBLE
      }
    })
  }

  fun addTextWatcher(watcher: TextWatcher) {
    inputField.addTextChangedListener(watcher)
  }

  /**
   * Counts raw characters, unlike text, which is trimmed: for "  ab " textLength is 5 while text
   * is "ab".
   */
  val textLength: Int
    get() = inputField.length()

  val text: String
    get() = inputField.text.toString().trim()

  fun setHint(@StringRes hint: Int) {
    val hintString = context.getString(hint)
    inputField.hint = hintString
    setLabel(hintString)
  }

  var inputType: Int
    get() = inputField.inputType
    set(inputType) {
      inputField.inputType = inputType
    }

  /**
   * The position must lie between 0 and the current text length, or the field throws
   * IndexOutOfBoundsException.
   */
  fun setSelection(length: Int) {
    inputField.setSelection(length)
  }

  fun setText(text: String) {
    inputField.setText(text)
  }

  var transformationMethod: TransformationMethod?
    get() = inputField.transformationMethod
    set(method) {
      inputField.transformationMethod = method
    }
}
