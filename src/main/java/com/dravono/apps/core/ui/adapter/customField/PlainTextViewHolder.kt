/*
 * Shows a text-backed field as its title plus text, with the text colored from the coloring passed
 * to bind.
 */
package com.dravono.apps.core.ui.adapter.customField

import android.view.ViewGroup
import app.binding.GuidelineTextBinding
import app.form.field.TextBackedCustomField
import theme.Coloring
import com.dravono.apps.core.ui.utils.layoutInflater

class PlainTextViewHolder private constructor(
        binding: GuidelineTextBinding,
) : CustomFieldViewHolder<TextBackedCustomField>(binding.root) {

    private val textView = binding.title

    override fun bind(item: TextBackedCustomField, coloring: Coloring) {
        super.bind(item, coloring)
        textView.text = item.text
        // Set on every bind because holders are reused and the coloring can change between binds.
        textView.setTextColor(coloring.textColor)
    }

    companion object {
        fun create(parent: ViewGroup): PlainTextViewHolder {
            val binding = GuidelineTextBinding.inflate(parent.layoutInflater(), parent, false)
            return PlainTextViewHolder(binding)
        }
    }
}
