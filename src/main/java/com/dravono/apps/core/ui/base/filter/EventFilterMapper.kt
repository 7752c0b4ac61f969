/*
 * Turns an EventFilter into a ListFilter of ChoiceItems. Each value is marked selected when the
 * current filter with the same id reports it as selected. Each value's hex colour is parsed, and
 * the default coloring colour is used when the value has none.
 */
package com.dravono.apps.core.ui.base.filter

import com.dravono.apps.android.coreapi.fragment.EventFilter
import com.dravono.apps.core.ui.utils.colorFromHex
import coloring.AppColoringManager
import filtering.ChoiceItem
import filtering.Filter
import filtering.FilterType
import filtering.ListFilter
import javax.inject.Inject

class EventFilterMapper @Inject constructor(private val coloringManager: AppColoringManager) {

    private fun isFilterValueSelected(filterId: String, filterValueId: String, currentFilters: List<Filter>): Boolean {
        // Only the first current filter with a matching id is consulted; when none matches, the
        // value counts as not selected.
        return currentFilters.firstOrNull { it.id == filterId }?.isValueSelected(filterValueId) ?: false
    }

    private fun mapValues(filter: EventFilter, currentFilters: List<Filter>): List<ChoiceItem> {
        return filter.values.map {
            // The value id is passed as both the first and the last argument.
            ChoiceItem(it.id, it.value,
                isFilterValueSelected(filter.id, it.id, currentFilters), parseColor(it.color), it.id)
        }
    }

    /**
     * A null colour string falls back to coloringManager's default colour; a non-null string is
     * parsed by colorFromHex.
     */
    private fun parseColor(filterValueHexColor: String?) = filterValueHexColor?.let {
        colorFromHex(it)
    } ?: coloringManager.defaultColoring.color

    fun map(filter: EventFilter, currentFilters: List<Filter>, type: FilterType): ListFilter {
        return ListFilter(
            id = filter.id,
            filterType = type,
            name = filter.name,
            displayName = filter.displayName,
            values = mapValues(filter, currentFilters)
        )
    }
}
