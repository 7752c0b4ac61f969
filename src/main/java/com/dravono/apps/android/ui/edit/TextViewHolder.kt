/*
 * Binds a free-text row of the edit list to an EditText with a title, hint, separator and optional
 * length counter. One text-change listener, set when the holder is created, writes each edit back
 * to the EditAdapter as a copied item. An empty field is stored as null.
 */
package com.dravono.apps.android.ui.edit

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.ui.BaseViewHolder
import app.ui.binding.ItemEditTextBinding
import app.ui.model.TextEdit
import com.dravono.apps.core.common.nullIfEmpty
import com.dravono.apps.core.ui.utils.ColoringUtils
import com.dravono.apps.core.ui.utils.setupTextChanges
import com.dravono.apps.core.ui.utils.showKeyboard as show
import com.dravono.apps.core.ui.widget.TextInputLayout
import theme.Coloring

class TextViewHolder(
    binding: ItemEditTextBinding,
    val adapter: EditAdapter
) : BaseViewHolder<TextEdit>(binding.root) {

    private val titleView: TextView = binding.title
    private val editText: EditText = binding.editText
    private val separatorView: View = binding.separatorIncluded.root
    private val inputLayout: TextInputLayout = binding.inputLayout

    init {
        // The listener is installed once in init, not in bind, so rebinding does not stack extra
        // listeners; empty text becomes null through nullIfEmpty.
        editText.setupTextChanges { adapter.setItem(item.copy(value = it.toString().nullIfEmpty()), bindingAdapterPosition) }
    }

    override fun bind(item: TextEdit, coloring: Coloring) {
        super.bind(item, coloring)

        if (item.isFocused) {
            editText.show()
        }

        titleView.text = item.title

        editText.hint = item.hint
        editText.setText(item.value)

        // The separator is hidden for the first row only.
        separatorView.visibility = if (adapterPosition > 0) View.VISIBLE else View.GONE

        // A maxLength of zero or less turns the counter off; 140, for example, shows the counter
        // against 140.
        inputLayout.counterEnabled = item.maxLength > 0
        inputLayout.counterMaxLength = item.maxLength

        ColoringUtils.applyEditText(editText, coloring)
    }
}
