package com.dravono.apps.feature.sessions.details

import com.dravono.apps.core.data.model.BookmarkInfo
import com.dravono.apps.core.ui.adapter.program.SeatsInfo
import java.time.ZonedDateTime

/**
 * A session as it takes place in one event: its title, dates, picture, seats and bookmark there.
 */
data class MainEventData(
    val eventId: String,
    val title: String,
    val bookmarkInfo: BookmarkInfo,
    val startDate: ZonedDateTime,
    val endDate: ZonedDateTime,
    val imageUrl: String?,
    val seatsInfo: SeatsInfo,
    val htmlDescription: String?
)
