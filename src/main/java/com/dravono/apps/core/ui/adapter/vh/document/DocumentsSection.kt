/*
 * Groups the documents to show with a total count and whether more exist.
 */
package com.dravono.apps.core.ui.adapter.vh.document

data class DocumentsSection(
    val documents: List<Document>,
    val totalCount: Int,
    val hasMore: Boolean
)
