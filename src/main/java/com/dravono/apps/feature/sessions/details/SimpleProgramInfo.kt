/*
 * A small program summary with ids, title, bookmark flag, time window and format. Because it is
 * Serializable, it can be put into a Bundle.
 */
package com.dravono.apps.feature.sessions.details

import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import java.io.Serializable
import java.time.ZonedDateTime

data class SimpleProgramInfo(
    val id: String,
    val eventId: String,
    val title: String,
    val isBookmarked: Boolean,
    val startsAt: ZonedDateTime,
    val endsAt: ZonedDateTime,
    val format: ProgramFormat
): Serializable
