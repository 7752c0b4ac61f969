/*
 * Wraps similar programs in a titled program card marked SIMILAR, returning null for an empty
 * list.
 */
package sessions.details.sections

import app.program.ProgramCard
import app.program.ProgramWithConflictStatus
import app.program.SimilarityLevel
import com.dravono.apps.core.common.nullIfEmpty
import com.dravono.apps.feature.sessions.details.SessionsSection
import javax.inject.Inject
import resources.StringRes2

class SimilarSessionsSectionGenerator @Inject constructor() {
    fun buildSimilarSessionsSection(programs: List<ProgramWithConflictStatus>): SessionsSection? {
        // Unlike linked programs, there is no cap and no grouping: all programs are passed,
        // totalCount equals their count and hasMore is always false.
        return programs.nullIfEmpty()?.let { nonEmptyList ->
            SessionsSection(
                ProgramCard(
                    header = StringRes2.similarSessionsTitle,
                    programs = nonEmptyList,
                    totalCount = nonEmptyList.size,
                    type = SimilarityLevel.SIMILAR,
                    hasMore = false
                )
            )
        }
    }
}
