/*
 * Fills a section with a vertical checkbox list for a multiple-choice filter and turns each toggle
 * into an updated filter sent through FilterAdapter.dispatchItemUpdated.
 */
package com.dravono.apps.core.ui.base.filter.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FilterSectionBinding as ListLayoutBinding
import filtering.ChoiceItem
import filtering.ListFilter
import theme.Coloring
import com.dravono.apps.core.ui.utils.context

internal class ListFilterViewHolder(
    binding: ListLayoutBinding,
    private val parentAdapter: FilterAdapter,
) : FilterViewHolder<ListFilter>(binding, parentAdapter) {

    /**
     * Created once per holder; it must stay declared above the init block, since Kotlin runs
     * initializers in declaration order.
     */
    private val checkboxAdapter = CheckboxFilterAdapter()

    override fun bind(item: ListFilter, coloring: Coloring) {
        super.bind(item, coloring)

        checkboxAdapter.coloring = coloring
        checkboxAdapter.setItems(item.choices)
        // Captures the filter bound now, so each update starts from that version.
        checkboxAdapter.onCheckedChange = { updatedChoice: ChoiceItem ->
            val updatedFilter = item.updateChoice(updatedChoice.id, updatedChoice.checked)
            parentAdapter.dispatchItemUpdated(updatedFilter)
        }
    }

    init {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = checkboxAdapter
    }
}
