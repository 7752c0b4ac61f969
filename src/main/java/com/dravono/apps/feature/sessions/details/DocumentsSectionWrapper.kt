/*
 * Wraps a DocumentsSection so it can be held as a Section.
 */
package com.dravono.apps.feature.sessions.details

import com.dravono.apps.core.ui.adapter.vh.document.DocumentsSection

data class DocumentsSectionWrapper(val wrapped: DocumentsSection) : Section()
