/*
 * Builds a profile's exhibitors card. Each summary is mapped with ExhibitorSummaryMapper, and the
 * results are wrapped under a localized title.
 */
package com.dravono.apps.feature.people.person.generators

import android.content.res.Resources
import com.dravono.apps.core.common.nullIfEmpty
import com.dravono.apps.feature.people.R
import com.dravono.apps.feature.people.person.ExhibitorGroupCard
import app.exhibitor.ExhibitorSummary
import exhibitorcard.ExhibitorsCardData
import app.exhibitor2.ExhibitorSummaryMapper
import javax.inject.Inject

class ExhibitorsCardSectionGenerator
@Inject constructor(
    private val exhibitorSummaryDomainToUiConverter: ExhibitorSummaryMapper,
    private val resources: Resources
) {

    fun generate(exhibitors: List<ExhibitorSummary>): ExhibitorGroupCard? =
        exhibitors.map(exhibitorSummaryDomainToUiConverter::mapSummary)
            .nullIfEmpty()?.let {
                ExhibitorGroupCard(
                    ExhibitorsCardData(
                        resources.getString(R.string.exhibitors_title),
                        it,
                        it.size
                    )
                )
            }
}
