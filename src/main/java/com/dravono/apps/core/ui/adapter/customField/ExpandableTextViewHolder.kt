/*
 * Shows an expandable text field below its title. The text uses the body text appearance and takes
 * its colors from the coloring on each bind.
 */
package com.dravono.apps.core.ui.adapter.customField

import android.view.ViewGroup
import app.binding.ExpandableTextBinding2
import app.form.field.ExpandableTextItem
import app.res.TextAppearances
import theme.Coloring
import com.dravono.apps.core.ui.utils.layoutInflater

class ExpandableTextViewHolder private constructor(binding: ExpandableTextBinding2)
    : CustomFieldViewHolder<ExpandableTextItem>(binding.root) {

    private val contentView = binding.expandableText

    init {
        // Set once at creation, before bind applies colors, so the per-bind colors are applied
        // last.
        contentView.setTextAppearance(TextAppearances.bodyText)
    }

    override fun bind(item: ExpandableTextItem, coloring: Coloring) {
        super.bind(item, coloring)
        contentView.text = item.text
        // Both the text color and the accent color are passed on each bind, so a recycled holder
        // follows the current coloring.
        contentView.setTextColor(coloring.textColor, coloring.accentColor)
        contentView.setSeeMorePressedColor(coloring.accentColor)
    }

    companion object {
        fun create(parent: ViewGroup): ExpandableTextViewHolder {
            val binding = ExpandableTextBinding2.inflate(parent.layoutInflater(), parent, false)
            return ExpandableTextViewHolder(binding)
        }
    }
}
