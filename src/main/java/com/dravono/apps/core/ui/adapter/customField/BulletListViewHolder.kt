/*
 * Renders a tree field as one multi-line text, with one line per node below the root. Nodes below
 * level 1 get an indent and a bullet. Each bind call rebuilds the whole text from the bound item,
 * so nothing from an earlier binding carries over to a recycled holder.
 */
package com.dravono.apps.core.ui.adapter.customField

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.LeadingMarginSpan
import android.view.ViewGroup
import android.widget.TextView
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.core.ui.utils.layoutInflater
import app.form.field.TreeCustomField
import app.binding.BulletBinding
import theme.Coloring

class BulletListViewHolder private constructor(
    binding: BulletBinding,
) : CustomFieldViewHolder<TreeCustomField>(binding.root) {

    private val contentView: TextView = binding.content
    private val bulletGapPx = context.dpToPx(BULLET_GAP_DP)
    private val indentPx = context.dpToPx(INDENT_DP)

    override fun bind(item: TreeCustomField, coloring: Coloring) {
        super.bind(item, coloring)

        val builder = SpannableStringBuilder()
        // The separator is empty before the first node, so the text has no leading newline. After
        // that, every node starts on a new line.
        var separator = ""
        // The root node is skipped, only its descendants are listed
        for (node in item.tree.traverse().drop(1)) {
            builder.append(separator)

            val nodeLevel = node.level
            // The spans cover only the node's own text, not the newline before it. Each span
            // therefore starts at the beginning of a paragraph, which is where paragraph spans
            // such as the margin and bullet take effect.
            val start = builder.length
            builder.append(node.value.text)
            val end = builder.length

            // Level 1 nodes stay as plain lines. A level 3 node gets a margin of 2 × indentPx
            // (24dp) and then a bullet separated by a 4dp gap.
            if (nodeLevel > 1) {
                builder.setSpan(
                    LeadingMarginSpan.Standard(indentPx * (nodeLevel - 1)),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                builder.setSpan(
                    BulletSpan(bulletGapPx),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }

            separator = "\n"
        }

        contentView.text = builder
    }

    companion object {

        private const val BULLET_GAP_DP = 4f
        /**
         * The indent is 12dp, which is the bullet gap plus 8dp.
         */
        private const val INDENT_DP = BULLET_GAP_DP + 8f

        fun create(parent: ViewGroup): BulletListViewHolder {
            val binding = BulletBinding.inflate(parent.layoutInflater, parent, false)
            return BulletListViewHolder(binding)
        }
    }
}
