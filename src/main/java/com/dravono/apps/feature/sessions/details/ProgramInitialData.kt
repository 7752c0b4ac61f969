package com.dravono.apps.feature.sessions.details

import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import java.time.ZonedDateTime

/**
 * What the details screen knows of a session before its details are loaded.
 */
data class ProgramInitialData(
    val sessionId: String,
    val eventId: String,
    val title: String,
    val startsAt: ZonedDateTime,
    val endsAt: ZonedDateTime,
    val format: ProgramFormat
)
