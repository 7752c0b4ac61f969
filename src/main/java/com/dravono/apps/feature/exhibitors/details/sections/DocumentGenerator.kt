/*
 * Converts API document fragments into UI document entries and wraps them in a document section.
 * An empty input returns null.
 */
package com.dravono.apps.feature.exhibitors.details.sections

import com.dravono.apps.android.coreapi.fragment.Document
import com.dravono.apps.core.common.nullIfEmpty
import com.dravono.apps.core.ui.adapter.vh.document.Document as Document2
import com.dravono.apps.core.ui.adapter.vh.document.DocumentType
import com.dravono.apps.core.ui.adapter.vh.document.DocumentsSection
import com.dravono.apps.feature.exhibitors.details.model.DocumentSection
import javax.inject.Inject

class DocumentGenerator @Inject constructor() {
    fun generateDocumentSection(documents: List<Document>): DocumentSection? {
        val docs = documents.map {
            // Each fragment maps one to one, and its API type string is resolved through
            // DocumentType.fromApiType.
            Document2(
                id = it.id,
                name = it.name,
                url = it.url,
                description = it.description,
                type = DocumentType.fromApiType(it.type),
            )
        }
        // Every document is passed in at once. So totalCount is the input size and hasMore is
        // false. For example, 3 documents give totalCount 3.
        return docs
            .nullIfEmpty()
            ?.let {
                DocumentSection(
                    section = DocumentsSection(
                        documents = it,
                        totalCount = documents.size,
                        hasMore = false,
                    )
                )
            }
    }
}
