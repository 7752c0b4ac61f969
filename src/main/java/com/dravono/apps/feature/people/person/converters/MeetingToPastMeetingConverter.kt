/*
 * Builds the past-meeting card of a meeting. The date text and location come from the shared
 * meeting UI state, and the rating state comes from RatingStateGenerator. The meeting id is copied
 * straight through.
 */
package com.dravono.apps.feature.people.person.converters

import app.agenda.MeetingData
import com.dravono.apps.core.ui.adapter.vh.meeting.PastMeeting
import com.dravono.apps.core.ui.model.meetings.BaseMeetingUiStateGenerator
import javax.inject.Inject

/** The past-meeting card of a meeting: its date and time, its place and its rating state. */
class MeetingToPastMeetingConverter @Inject constructor(
    private val meetingUiStateGenerator: BaseMeetingUiStateGenerator,
    private val ratingStateGenerator: RatingStateGenerator
) {

    fun convert(meeting: MeetingData): PastMeeting {
        // The UI state is computed once and then read for both the date text and the place.
        val uiState = meetingUiStateGenerator.generate(meeting)
        return PastMeeting(
            id = meeting.id,
            meetingDateAndTime = uiState.dateText,
            location = uiState.location,
            ratingState = ratingStateGenerator.generate(meeting)
        )
    }
}
