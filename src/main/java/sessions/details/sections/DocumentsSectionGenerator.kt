/*
 * Wraps a session's document list in a documents section, or yields null when the list is empty.
 */
package sessions.details.sections

import com.dravono.apps.core.common.nullIfEmpty
import com.dravono.apps.core.ui.adapter.vh.document.Document as Document2
import com.dravono.apps.core.ui.adapter.vh.document.DocumentsSection
import com.dravono.apps.feature.sessions.details.DocumentsSectionWrapper
import javax.inject.Inject

class DocumentsSectionGenerator @Inject constructor() {
    fun buildDocumentsSection(documents: List<Document2>): DocumentsSectionWrapper? {
        // totalCount is the list's own size and hasMore is fixed to false, so three documents give
        // totalCount 3 and no "more" indicator.
        return documents.nullIfEmpty()?.let { nonEmptyList ->
            DocumentsSectionWrapper(
                DocumentsSection(
                    documents = nonEmptyList,
                    totalCount = nonEmptyList.size,
                    hasMore = false
                )
            )
        }
    }
}
