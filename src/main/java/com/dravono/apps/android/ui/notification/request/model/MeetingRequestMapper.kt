/*
 * Builds a MeetingRequest from a MeetingRequestDto. It takes the base request fields and runs the
 * meeting data through the requester converter, the UI state generator and the timezone adjustment
 * factory.
 */
package com.dravono.apps.android.ui.notification.request.model

import com.dravono.apps.android.ui.notification.mapper.TimezoneAdjustmentFactory
import com.dravono.apps.core.ui.model.meetings.BaseMeetingUiStateGenerator
import requests.MeetingRequestDto
import javax.inject.Inject

class MeetingRequestMapper @Inject constructor(
    private val requesterConverter: RequesterConverter,
    private val timezoneAdjustmentGenerator: TimezoneAdjustmentFactory,
    private val baseMeetingUiStateGenerator: BaseMeetingUiStateGenerator,
) {
    suspend fun map(request: MeetingRequestDto): MeetingRequest {
        // The meeting's data supplies the UI state, eventId and meetingId, and the timezone
        // adjustment is built from that same eventId together with the request's event type.
        val meetingData = request.meeting.data
        // Like connection requests, meeting requests begin in IDLE.
        return MeetingRequest(
            id = request.base.id,
            user = requesterConverter.map(request.base),
            message = request.base.message,
            seen = request.base.seen,
            sentAt = request.base.sentAt,
            state = RequestState.IDLE,
            uiState = baseMeetingUiStateGenerator.generate(meetingData),
            timezoneAdjustment = timezoneAdjustmentGenerator.createTimezoneAdjustment(meetingData.eventId, request.eventType),
            eventId = meetingData.eventId,
            meetingId = meetingData.id,
            hasUserAgendaConflict = request.meeting.hasUserAgendaConflict,
        )
    }
}
