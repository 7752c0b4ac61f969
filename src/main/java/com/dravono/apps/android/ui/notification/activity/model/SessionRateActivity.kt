package com.dravono.apps.android.ui.notification.activity.model

import com.dravono.apps.core.data.db.room.model.event.Event
import java.time.ZonedDateTime

/**
 * An invitation to rate a session the user attended, with the rating given so far.
 */
data class SessionRateActivity(
    override val id: String,
    override val sentAt: ZonedDateTime,
    override val seen: Boolean,
    override val title: String,
    override val details: String,
    val sessionInfo: SessionInfo,
    val eventName: String,
    val previousRating: Float?,
    val grade: Float?,
    val comment: String?,
    val isLoading: Boolean = false
) : Activity, EventInfo {
    override val event: Event
        get() = sessionInfo.event

    /**
     * The stars shown: the grade given, if any.
     */
    val rating: Float?
        get() = grade

    override fun copy(_seen: Boolean): SessionRateActivity = copy(seen = _seen)
}
