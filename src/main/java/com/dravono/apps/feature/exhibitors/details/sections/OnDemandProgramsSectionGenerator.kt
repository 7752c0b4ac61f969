/*
 * Builds the on-demand programs section from the exhibitor query's paged result. Each program is
 * mapped with its agenda conflict info for the given event. Null data, an empty page, or nodes
 * without program info yield no section.
 */
package com.dravono.apps.feature.exhibitors.details.sections

import com.dravono.apps.android.coreapi.ExhibitorQuery
import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import com.dravono.apps.feature.exhibitors.ExhibitorResIds
import com.dravono.apps.feature.exhibitors.details.model.ProgramSection as OnDemandProgramsSection
import app.program.ProgramCard
import app.program.ProgramMapper
import javax.inject.Inject

class OnDemandProgramsSectionGenerator @Inject constructor(
    private val programApiToUiDataConverter: ProgramMapper
) {

    fun buildOnDemandSection(data: ExhibitorQuery.OnDemand?, eventId: String): OnDemandProgramsSection? {
        // Null nodes and nodes lacking program info are dropped before conversion, so the program
        // list can be shorter than the page.
        val programs = data?.nodes
            ?.mapNotNull { it?.programBasicInfoWithBasicAgendaConflict }
            ?.map { programApiToUiDataConverter.toProgramWithConflict(it, eventId) }
            ?: emptyList()

        if (programs.isEmpty()) {
            // Early abort if there are no On Demand programs to be shown.
            return null
        }

        val pageInfo = data?.pageInfo?.pageInfo
        // If page info is missing, the card falls back to a total of 0 and no further pages, even
        // though programs are present.
        val programCard = ProgramCard(
            header = ExhibitorResIds.onDemandTitle,
            programs = programs,
            totalCount = pageInfo?.totalEdges ?: 0,
            hasMore = pageInfo?.hasNextPage ?: false,
            programFormat = ProgramFormat.ON_DEMAND,
        )
        return OnDemandProgramsSection(programCard)
    }
}
