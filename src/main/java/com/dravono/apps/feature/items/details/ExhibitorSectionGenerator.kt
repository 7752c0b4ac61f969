/*
 * Builds the optional linked-exhibitors item for a product. It converts at most the first four
 * exhibitor summaries to UI models and records whether more exist beyond them.
 */
package com.dravono.apps.feature.items.details

import com.dravono.apps.feature.exhibitors.linked.LinkedExhibitorsSection
import app.exhibitor.ExhibitorSummary
import app.exhibitor2.ExhibitorSummaryMapper
import javax.inject.Inject
import model.LinkedExhibitorsItem

class ExhibitorSectionGenerator @Inject constructor(
    private val exhibitorSummaryDomainToUiConverter: ExhibitorSummaryMapper,
) {

    fun createExhibitorSection(exhibitorsData: List<ExhibitorSummary>): LinkedExhibitorsItem? {
        // No item for an empty list, so ProductSectionsBuilder drops the section when it filters
        // out nulls.
        if (exhibitorsData.isEmpty()) return null

        val exhibitorSummaries = exhibitorsData.take(LINKED_EXHIBITORS_LIMIT).map {
            exhibitorSummaryDomainToUiConverter.mapSummary(it)
        }

        return LinkedExhibitorsItem(
            section = LinkedExhibitorsSection(
                items = exhibitorSummaries,
                hasMore = exhibitorsData.size > LINKED_EXHIBITORS_LIMIT,
            )
        )
    }

    private companion object {

        private const val LINKED_EXHIBITORS_LIMIT: Int = 4
    }
}
