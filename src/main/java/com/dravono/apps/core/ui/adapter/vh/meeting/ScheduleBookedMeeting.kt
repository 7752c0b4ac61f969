package com.dravono.apps.core.ui.adapter.vh.meeting

import com.dravono.apps.core.ui.adapter.vh.meeting.converters.MeetingDisplayStatus
import com.dravono.apps.core.ui.model.meetings.JoinButtonState
import com.dravono.apps.core.ui.model.meetings.Location
import com.dravono.apps.core.ui.model.meetings.ParticipantStatusActionSection
import com.dravono.apps.core.ui.model.meetings.ParticipantsState

/**
 * Model representing a booked meeting in the schedule view.
 *
 * @property meetingId The unique identifier of the meeting.
 * @property eventId The identifier of the event this meeting belongs to.
 * @property headerText The title or header text for the meeting item.
 * @property participantsText Optional text describing the meeting participants.
 * @property meetingTime The formatted time/date string for the meeting.
 * @property location The location where the meeting takes place.
 * @property joinButtonState The state of the join meeting button.
 * @property meetingStatus The current status of the meeting, if any.
 * @property myParticipantStatusActionSection The action section for the current participant.
 * @property participants The state of the meeting participants.
 */
data class ScheduleBookedMeeting(
    val meetingId: String,
    private val eventId: String,
    val headerText: String,
    val participantsText: String?,
    val meetingTime: String,
    val location: Location,
    val joinButtonState: JoinButtonState,
    val meetingStatus: MeetingDisplayStatus?,
    val myParticipantStatusActionSection: ParticipantStatusActionSection,
    val participants: ParticipantsState,
) {
    /** The name the schedule lists read the meeting id under. */
    val id: String get() = meetingId
}
