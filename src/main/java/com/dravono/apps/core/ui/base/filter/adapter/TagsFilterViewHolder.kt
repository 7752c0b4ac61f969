/*
 * Fills a section with wrapping tags for a tags filter, creating the flexbox layout manager and
 * tag adapter on first bind and reusing them on later binds.
 */
package com.dravono.apps.core.ui.base.filter.adapter

import app.binding.FilterSectionBinding as ListLayoutBinding
import filtering.ChoiceItem
import filtering.ListFilter
import theme.Coloring
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.dravono.apps.core.ui.utils.context

internal class TagsFilterViewHolder(
    binding: ListLayoutBinding,
    private val parentAdapter: FilterAdapter,
) : FilterViewHolder<ListFilter>(binding, parentAdapter) {

    override fun bind(item: ListFilter, coloring: Coloring) {
        super.bind(item, coloring)

        if (recyclerView.layoutManager == null) {
            val layoutManager = FlexboxLayoutManager(context)
            // Tags flow into rows that wrap and start at the leading edge.
            layoutManager.justifyContent = JustifyContent.FLEX_START

            recyclerView.layoutManager = layoutManager
        }

        val existingAdapter = recyclerView.adapter as? TagsFilterAdapter
        val adapter = existingAdapter ?: TagsFilterAdapter()

        if (existingAdapter == null) {
            recyclerView.adapter = adapter
        }

        adapter.setItems(item.choices)
        adapter.coloring = coloring
        // Each toggle becomes an updated filter built from the one bound now, passed to
        // FilterAdapter's listener.
        adapter.onCheckedChange = { updatedChoice: ChoiceItem ->
            val updatedFilter = item.updateChoice(updatedChoice.id, updatedChoice.checked)
            parentAdapter.dispatchItemUpdated(updatedFilter)
        }
    }
}
