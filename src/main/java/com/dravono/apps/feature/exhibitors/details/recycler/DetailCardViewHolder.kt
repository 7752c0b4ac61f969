/*
 * Shows the exhibitor's HTML description as a title, with the custom fields in a nested list below
 * it. init wires one CustomFieldRecyclerAdapter to the nested list and hides the layout's button.
 * Each bind then sets the title and passes the coloring and fields to that same adapter.
 */
package com.dravono.apps.feature.exhibitors.details.recycler

import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ButtonListBinding
import app.ui.BaseViewHolder
import com.dravono.apps.core.ui.adapter.customField.CustomFieldRecyclerAdapter
import com.dravono.apps.core.ui.utils.contextOf
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.feature.exhibitors.details.model.DetailsSection
import theme.Coloring

/**
 * The exhibitor's description (HTML) with the custom fields that belong to no section below it.
 */
class DetailCardViewHolder private constructor(
    private val binding: ButtonListBinding,
    callbacks: Callbacks,
) : BaseViewHolder<DetailsSection>(binding.root) {

    /**
     * One adapter per holder, reused on every bind. The callbacks pass straight through because
     * Callbacks extends the adapter's own interface.
     */
    private val adapter = CustomFieldRecyclerAdapter(callbacks)

    init {
        binding.list.adapter = adapter
        binding.list.layoutManager = LinearLayoutManager(contextOf(this))
        // The layout's button is not used here, and bind never shows it again.
        binding.button.visibility = View.GONE
    }

    override fun bind(item: DetailsSection, coloring: Coloring) {
        super.bind(item, coloring)
        // A null header hides the title. For example, the header "<b>Hi</b>" is shown as Hi in
        // bold by the compact HTML mode.
        binding.title.visibility = if (item.header != null) View.VISIBLE else View.GONE
        binding.title.text = item.header?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) }
        binding.title.setTextColor(coloring.textColor)
        // The coloring is set again on every bind, since a recycled holder may get a different
        // one.
        adapter.coloring = coloring
        adapter.submitItems(item.fields)
    }

    interface Callbacks : CustomFieldRecyclerAdapter.Callbacks

    companion object {
        fun create(parent: ViewGroup, callbacks: Callbacks): DetailCardViewHolder =
            DetailCardViewHolder(ButtonListBinding.inflate(parent.layoutInflater(), parent, false), callbacks)
    }
}
