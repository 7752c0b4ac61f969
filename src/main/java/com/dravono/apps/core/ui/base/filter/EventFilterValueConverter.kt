/*
 * Turns event filter values into choice-item paths, one per value that has a path, and fills each
 * item's id from the value whose value matches it.
 */
package com.dravono.apps.core.ui.base.filter

import com.dravono.apps.android.coreapi.fragment.EventFilter
import filtering.ChoiceItem
import javax.inject.Inject

class EventFilterValueConverter @Inject constructor() {

    fun toFilterPaths(values: List<EventFilter.Value>): List<List<ChoiceItem>> {
        // If two values share a value, the later id wins; a path item that matches no value gets a
        // null id.
        val choiceIdsByValue = values.associate { valueItem -> valueItem.value to valueItem.id }

        return values.mapNotNull { it: EventFilter.Value ->
            // Each path item takes the id of the value that has the same value.
            val path = it.path ?: return@mapNotNull null
            path.map { pathItem ->
                ChoiceItem(
                    value = pathItem.value,
                    label = pathItem.text,
                    valueId = choiceIdsByValue[pathItem.value],
                )
            }
        }
    }
}
