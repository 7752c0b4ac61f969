/*
 * Shows a checkbox filter's choices in a nested list, and turns each toggle into a call to
 * updateChoice on the bound filter whose result goes to the parent adapter.
 */
package com.dravono.apps.core.ui.base.filter.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FilterSectionBinding
import com.dravono.apps.core.ui.utils.context
import filtering.ChoiceItem
import filtering.CheckboxFilter
import theme.Coloring

/**
 * A checkbox filter rendered as one group of check boxes; a change goes to the parent adapter as
 * an updated filter.
 */
internal class CheckboxFilterViewHolder(
    binding: FilterSectionBinding,
    private val parentAdapter: FilterAdapter,
) : FilterViewHolder<CheckboxFilter>(binding, parentAdapter) {

    private val checkboxAdapter = CheckboxFilterAdapter()

    override fun bind(item: CheckboxFilter, coloring: Coloring) {
        super.bind(item, coloring)

        checkboxAdapter.coloring = coloring
        checkboxAdapter.setItems(item.choices)
        // The listener is replaced on every bind, so a toggle always updates the filter that is
        // bound now and not one from an earlier bind.
        checkboxAdapter.onCheckedChange = { updatedChoice: ChoiceItem ->
            parentAdapter.dispatchItemUpdated(item.updateChoice(updatedChoice.id, updatedChoice.checked))
        }
    }

    /**
     * Runs after checkboxAdapter is initialised, since it is declared above, so the nested list is
     * wired once per holder and reused across binds.
     */
    init {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = checkboxAdapter
    }
}
