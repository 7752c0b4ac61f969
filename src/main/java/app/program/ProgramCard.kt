/*
 * Holds one card of program list rows, with an optional string-resource header and similarity
 * type, a total count, a more-results flag and a format.
 */
package app.program

import androidx.annotation.StringRes
import com.dravono.apps.core.ui.adapter.program.ProgramFormat

data class ProgramCard(
    @StringRes val header: Int? = null,
    val type: SimilarityLevel? = null,
    val programs: List<ProgramListItem>,
    val totalCount: Int,
    val hasMore: Boolean,
    val identifier: String? = null,
    val programFormat: ProgramFormat = ProgramFormat.UNKNOWN,
)
