/*
 * Builds the exhibitor's program card section: query nodes become conflict-aware programs for the
 * given event, while paging info supplies the total count and whether more pages exist.
 */
package com.dravono.apps.feature.exhibitors.details.sections

import app.program.ProgramCard
import app.program.ProgramMapper
import com.dravono.apps.android.coreapi.ExhibitorQuery
import com.dravono.apps.feature.exhibitors.ExhibitorResIds
import com.dravono.apps.feature.exhibitors.details.model.ProgramSection
import javax.inject.Inject

class ProgramSectionMapper @Inject constructor(
  private val programApiToUiDataConverter: ProgramMapper
) {

  fun toProgramSection(
    data: ExhibitorQuery.Program?,
    eventId: String
  ): ProgramSection? {
    val pageInfo = data?.pageInfo?.pageInfo

    val mappedEdges = data?.nodes?.filterNotNull()
      ?.mapNotNull { it.programBasicInfoWithBasicAgendaConflict }
      ?.map { programApiToUiDataConverter.toProgramWithConflict(it, eventId) } ?: emptyList()
    // With no convertible programs there is no section at all, rather than an empty card.
    if (mappedEdges.isEmpty()) {
      return null
    }

    // Missing paging info gives 0 and false; the identifier comes from the mapped list's hash, so
    // equal lists get equal identifiers.
    val programCard = ProgramCard(
      header = ExhibitorResIds.programsTitle,
      programs = mappedEdges,
      totalCount = pageInfo?.totalEdges ?: 0,
      hasMore = pageInfo?.hasNextPage ?: false,
      identifier = mappedEdges.hashCode().toString()
    )

    return ProgramSection(programCard)
  }
}
