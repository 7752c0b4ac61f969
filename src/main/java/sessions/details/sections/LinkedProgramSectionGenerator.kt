/*
 * Builds the linked-programs card: at most ten programs are grouped under headers by
 * ListWithGroupHeadersGenerator, and the supplied totalCount decides whether the card signals
 * more. An empty program list yields no section.
 */
package sessions.details.sections

import app.program.ProgramCard
import com.dravono.apps.core.common.nullIfEmpty
import com.dravono.apps.feature.sessions.details.ProgramsWithTotalCount
import com.dravono.apps.feature.sessions.details.SessionsSection
import javax.inject.Inject

class LinkedProgramSectionGenerator @Inject constructor(
    private val listWithGroupHeadersGenerator: ListWithGroupHeadersGenerator
) {
    fun buildLinkedProgramSection(programsWithTotalCount: ProgramsWithTotalCount): SessionsSection? {
        // Only the first ten programs are grouped, and headers are forced even when all of them
        // share one group.
        val programs = programsWithTotalCount.programs.nullIfEmpty()
            ?.let { nonEmptyPrograms ->
                listWithGroupHeadersGenerator.buildListWithGroupHeaders(
                    nonEmptyPrograms.take(PROGRAMS_LIMIT_FOR_CARD),
                    showGroupHeaderEvenIfSingleGroup = true
                )
            }
        // hasMore compares the external totalCount with the limit rather than the list size:
        // totalCount 12 gives true even if only 10 programs were passed.
        return programs?.let { nonEmptyPrograms ->
            SessionsSection(
                ProgramCard(
                    header = null,
                    programs = nonEmptyPrograms,
                    totalCount = programsWithTotalCount.totalCount,
                    hasMore = programsWithTotalCount.totalCount > PROGRAMS_LIMIT_FOR_CARD
                )
            )
        }
    }

    companion object {
        private const val PROGRAMS_LIMIT_FOR_CARD = 10
    }
}
