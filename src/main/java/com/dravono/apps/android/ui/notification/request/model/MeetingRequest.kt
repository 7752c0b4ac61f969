/*
 * A meeting request for the notification list. Besides the sender fields it shares with connection
 * requests, it holds the meeting's UI state, its timezone adjustment, the event and meeting ids,
 * and a flag for a clash with the user's agenda.
 */
package com.dravono.apps.android.ui.notification.request.model

import com.dravono.apps.core.ui.model.meetings.MeetingUiState
import java.time.ZonedDateTime
import app.notification.activity.TimezoneAdjustment

data class MeetingRequest(
    override val id: String,
    val user: Requester,
    val message: String?,
    private val seen: Boolean,
    val sentAt: ZonedDateTime,
    override val state: RequestState,
    val uiState: MeetingUiState,
    val timezoneAdjustment: TimezoneAdjustment,
    val eventId: String,
    val meetingId: String,
    val hasUserAgendaConflict: Boolean,
) : Request2() {

    override val isSeen: Boolean
        get() = seen

    /** The key the request rows look their display mode up by: how this meeting's times are shown. */
    val displayModeKey: TimezoneAdjustment
        get() = timezoneAdjustment

    /**
     * Copies the request with a new state and seen flag, keeping every meeting field as it is.
     */
    override fun withStateAndSeen(state: RequestState, seen: Boolean): Request2 =
        copy(state = state, seen = seen)
}
