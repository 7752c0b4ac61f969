/*
 * Session activity that also exposes its session's event through EventInfo.
 */
package com.dravono.apps.android.ui.notification.activity.model

import com.dravono.apps.core.data.db.room.model.event.Event
import java.time.ZonedDateTime

/**
 * An activity about a session; a tap opens the session.
 */
data class SessionActivity(
    override val id: String,
    override val sentAt: ZonedDateTime,
    override val seen: Boolean,
    override val title: String,
    override val details: String,
    val sessionInfo: SessionInfo
) : Activity, EventInfo {
    override val event: Event
        get() = sessionInfo.event

    /**
     * The named argument seen matches only the generated data-class copy, so this calls it instead
     * of recursing.
     */
    override fun copy(_seen: Boolean): SessionActivity = copy(seen = _seen)
}
