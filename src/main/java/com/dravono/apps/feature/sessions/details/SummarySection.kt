/*
 * Summary DisplayMode for a session detail, holding title, image, buttons, seats, time range,
 * place visibility, tags, optional stream and conflict flag.
 */
package com.dravono.apps.feature.sessions.details

import app.session.mapper.SessionButtons
import com.dravono.apps.core.data.model.video.UniversalVideoStream
import com.dravono.apps.core.ui.adapter.program.SeatsInfo
import com.dravono.apps.core.ui.adapter.tags.TextTag
import java.time.ZonedDateTime

data class SummarySection(
	val title: String,
	val imageUrl: String?,
	val sessionButtons: SessionButtons,
	val allowBookmarkChange: Boolean,
	val seatsInfo: SeatsInfo,
	val startsAt: ZonedDateTime,
	val endsAt: ZonedDateTime,
	val type: String?,
	val place: VisibilityState,
	val tags: List<TextTag>?,
	val stream: UniversalVideoStream? = null,
	val showTimeText: Boolean,
	val displayStartsAt: Boolean = true,
	val hasUserAgendaConflict: Boolean
) : DisplayMode()
