/*
 * Builds the linked-exhibitors section. At most four linked exhibitors are mapped for the event
 * and grouped by group name. The groups are then flattened into one list, with a header before
 * each named group. Returns null for an empty input.
 */
package com.dravono.apps.feature.exhibitors.details.sections

import com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo
import com.dravono.apps.core.common.StringResourceProvider
import com.dravono.apps.core.common.nullIfBlank
import com.dravono.apps.feature.exhibitors.ExhibitorResIds
import com.dravono.apps.feature.exhibitors.linked.LinkedExhibitorsSection
import com.dravono.apps.feature.exhibitors.details.model.LinkedExhibitorsItem as ExhibitorSection
import app.exhibitor2.Exhibitor
import app.exhibitor2.ExhibitorMapper
import app.exhibitor2.HeaderItem
import app.exhibitor2.ListItem
import javax.inject.Inject

class LinkedExhibitorsSectionGenerator @Inject constructor(
    private val exhibitorConverter: ExhibitorMapper,
    private val stringResourceProvider: StringResourceProvider
) {

    fun buildLinkedSection(
        linkedExhibitors: List<BasicEventExhibitorInfo>,
        eventId: String
    ): ExhibitorSection? {
        if (linkedExhibitors.isEmpty()) return null
        // For example, six linked exhibitors give four shown and hasMore true, while exactly four
        // give hasMore false.
        val hasMore = linkedExhibitors.size > LINKED_EXHIBITORS_DISPLAY_LIMIT
        val exhibitors = linkedExhibitors.take(LINKED_EXHIBITORS_DISPLAY_LIMIT).map {
            // requireNotNull throws if a linked exhibitor has no withEvent data, so every input
            // item must carry it.
            exhibitorConverter.mapEventExhibitor(
                it,
                requireNotNull(it.withEvent).basicExhibitorWithEvent,
                eventId
            )
        }

        val itemList = mutableListOf<ListItem>()
        // Items that are not Exhibitor, or whose group is blank, fall under the null key. groupBy
        // keeps keys in first-appearance order, so the order of the headers follows the input
        // list.
        val groupedExhibitors = exhibitors.groupBy { ((it as? Exhibitor)?.group).nullIfBlank() }

        // Ungrouped items get the "other" header only when at least one named group also exists.
        // If every item is ungrouped, no header is added.
        groupedExhibitors.forEach { (group, groupExhibitors) ->
            if (group != null) {
                itemList.add(HeaderItem(group))
            } else if (groupedExhibitors.size > 1) {
                itemList.add(HeaderItem(stringResourceProvider.getString(ExhibitorResIds.otherExhibitorsTitle)))
            }
            itemList.addAll(groupExhibitors)
        }

        val linkedSection = LinkedExhibitorsSection(
            items = itemList,
            hasMore = hasMore
        )
        return ExhibitorSection(linkedSection)
    }

    companion object {
        private const val LINKED_EXHIBITORS_DISPLAY_LIMIT = 4
    }
}
