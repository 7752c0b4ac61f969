/*
 * Holds one document's display fields, link, optional description and kind.
 */
package com.dravono.apps.core.ui.adapter.vh.document

data class Document(
    val id: String,
    val name: String,
    val url: String,
    val description: String?,
    val type: DocumentType
)
