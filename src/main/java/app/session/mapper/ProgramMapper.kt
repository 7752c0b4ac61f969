/*
 * Converts a ProgramQuery.Program from the API into SessionGeneralData. Format, aggregation and
 * tags are delegated to the injected mappers, and documents are built locally. Nullable nested
 * wrappers are unwrapped along the way, and missing entries are dropped.
 */
package app.session.mapper

import app.data.AggregationValueMapper
import app.program.ProgramFormatMapper
import app.tags.TagGenerator
import com.dravono.apps.android.coreapi.ProgramQuery
import com.dravono.apps.core.ui.adapter.vh.document.Document as DocumentItem
import com.dravono.apps.core.ui.adapter.vh.document.DocumentType
import com.dravono.apps.feature.sessions.details.SessionGeneralData
import javax.inject.Inject

class ProgramMapper @Inject constructor(
    private val formatConverter: ProgramFormatMapper,
    private val aggregationConverter: AggregationValueMapper,
    private val tagGenerator: TagGenerator
) {

    /**
     * A null entry, or an entry whose inner document is null, maps to null, so the list keeps its
     * length. For example, entries [doc, null] give [DocumentItem, null]; toProgramModel then
     * filters out the nulls.
     */
    private fun ProgramQuery.Program.toDocuments(): List<DocumentItem?> = documents.map { document ->
        document?.document?.let {
            DocumentItem(
                id = it.id,
                name = it.name,
                url = it.url,
                description = it.description,
                type = DocumentType.fromApiType(it.type)
            )
        }
    }

    /**
     * aggregationValue is null when either aggregation layer is missing. hasContributions is true
     * only when a userSpeaker exists and has a non-null id.
     */
    fun toProgramModel(program: ProgramQuery.Program) = SessionGeneralData(
        id = program.id,
        format = formatConverter.toProgramFormat(program.format),
        aggregationValue = program.aggregation?.aggregation?.let(aggregationConverter::toAggregationValue),
        hasContributions = program.userSpeaker?.id != null,
        type = program.type,
        hideAttendees = program.hideAttendees,
        isRatable = program.isRatable,
        location = program.placeName,
        tags = tagGenerator.generate(program.categories.map(ProgramQuery.Category::category)),
        documents = program.toDocuments().filterNotNull()
    )
}
