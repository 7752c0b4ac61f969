package app.session.model

import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import com.dravono.apps.core.ui.adapter.program.SeatsInfo
import java.time.ZonedDateTime
import roundtable.Roundtable

/**
 * What the session buttons are decided from: the format, the bookmark and whether it may be
 * changed, the seats, the session's dates and its roundtable (roundtable sessions only).
 */
data class Program(
    val id: String,
    val format: ProgramFormat,
    val isBookmarked: Boolean,
    val canBookmark: Boolean,
    val seatsInfo: SeatsInfo,
    val startsAt: ZonedDateTime,
    val endsAt: ZonedDateTime,
    val roundtable: Roundtable?
)
