package com.dravono.apps.feature.sessions.details

import app.data.AggregationValueBase
import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import com.dravono.apps.core.ui.adapter.tags.TextTag
import com.dravono.apps.core.ui.adapter.vh.document.Document as DocumentItem

/**
 * What a session is, whatever event shows it: format, type, place, tags and documents.
 */
data class SessionGeneralData(
    val id: String,
    val format: ProgramFormat,
    val aggregationValue: AggregationValueBase?,
    val hasContributions: Boolean,
    val type: String?,
    val hideAttendees: Boolean,
    val isRatable: Boolean,
    val location: String?,
    val tags: List<TextTag>?,
    val documents: List<DocumentItem>
)
