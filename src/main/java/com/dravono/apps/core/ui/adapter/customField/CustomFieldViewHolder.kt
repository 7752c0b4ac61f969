/*
 * Base holder for one custom field row. It sets the title from the field and controls the row's
 * separators, which the adapter sets for each position.
 */
package com.dravono.apps.core.ui.adapter.customField

import android.view.View
import android.widget.TextView
import app.form.field.CustomField
import app.res.ViewIds
import app.ui.BaseViewHolder
import theme.Coloring

abstract class CustomFieldViewHolder<T : CustomField>(view: View) : BaseViewHolder<T>(view) {

    private val titleView: TextView = view.findViewById<TextView>(ViewIds.title)!!
    private val separator: View? = view.findViewById(ViewIds.separator)
    private val bottomSeparator: View? = view.findViewById(ViewIds.bottomSeparator)

    override fun bind(item: T, coloring: Coloring) {
        super.bind(item, coloring)
        titleView.text = item.title
    }

    // When a short separator is requested and available, it replaces the full-width one.
    fun updateSeparators(isVisible: Boolean, isShort: Boolean) {
        // Both separators first follow isVisible, and then one of them is hidden. For example,
        // isVisible true with isShort true shows only bottomSeparator, and isVisible false leaves
        // both hidden.
        separator!!.visibility = if (isVisible) View.VISIBLE else View.GONE
        bottomSeparator?.visibility = if (isVisible) View.VISIBLE else View.GONE

        if (isShort && bottomSeparator != null) {
            separator.visibility = View.GONE
        } else {
            bottomSeparator?.visibility = View.GONE
        }
    }
}
