/*
 * Turns a MeetingData into a ScheduleBookedMeeting for one viewer. create finds the viewer, treats
 * every other entry of participants as the others, and hands the pieces to private helpers for the
 * time line, place, join button, answer buttons and participant summary. The title comes from
 * MeetingTitleGenerator over the others, and the badge comes from MeetingStatusConverter. The
 * output depends on the current clock and on the locale the formatters captured.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting.converters

import app.agenda.ConflictEventInfo
import app.agenda.MeetingData
import app.agenda.MeetingStatus
import app.agenda.ParticipantStatus
import com.dravono.apps.core.ui.adapter.vh.meeting.ScheduleBookedMeeting
import com.dravono.apps.core.ui.model.meetings.JoinButtonState
import com.dravono.apps.core.ui.model.meetings.Location
import com.dravono.apps.core.ui.model.meetings.MeetingTitleGenerator
import com.dravono.apps.core.ui.model.meetings.NamesDetails
import com.dravono.apps.core.ui.model.meetings.ParticipantStatusActionSection
import com.dravono.apps.core.ui.model.meetings.ParticipantsState
import com.dravono.apps.core.ui.model.meetings.ParticipantsSummary
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import javax.inject.Inject

/**
 * Builds the booked meeting card of a meeting, seen by the participant with [participantId]:
 * the other participants name the card, and only a pending answer of that participant offers the
 * accept and decline buttons.
 */
class ScheduleMeetingCreator @Inject constructor(
    private val meetingStatusConverter: MeetingStatusConverter,
    private val meetingTitleGenerator: MeetingTitleGenerator,
) {

    fun create(participantId: String?, meeting: MeetingData): ScheduleBookedMeeting {
        // participants is searched first, then currentUserParticipant, then organizer, and the
        // first id match wins. With no match, myParticipant is null, which gives no answer buttons
        // and passes a null status to the converter.
        val myParticipant = (meeting.participants + listOfNotNull(meeting.currentUserParticipant, meeting.organizer))
            .firstOrNull { it.participantId == participantId }
        // The list is drawn from participants alone, so the organizer is absent from it unless it
        // is also listed there.
        val others = meeting.participants.filter { it.participantId != participantId }
        return ScheduleBookedMeeting(
            meetingId = meeting.id,
            eventId = meeting.eventId,
            headerText = meetingTitleGenerator.generate(others),
            // The organiser is named apart unless it is the viewer.
            participantsText = meeting.organizer?.takeIf { it.participantId != participantId }?.name,
            meetingTime = formatTime(meeting.startDateTime, meeting.endDateTime),
            location = toLocation(meeting),
            joinButtonState = toJoinButtonState(meeting),
            meetingStatus = meetingStatusConverter.toDisplayStatus(meeting.meetingStatus, myParticipant?.status),
            myParticipantStatusActionSection = toActionSection(myParticipant),
            participants = toParticipantsState(others),
        )
    }

    /**
     * Only the start's date is shown, followed by the start and end times, so a meeting that ends
     * on a later day still shows just its first date.
     */
    private fun formatTime(start: ZonedDateTime, end: ZonedDateTime): String =
        "${start.format(DATE_FORMAT)}, ${start.format(TIME_FORMAT)} - ${end.format(TIME_FORMAT)}"

    private fun toLocation(meeting: MeetingData): Location {
        // A missing name becomes empty text.
        val name = meeting.location.name.orEmpty()
        // An isVirtual value of null counts as a physical place.
        return if (meeting.location.isVirtual == true) {
            Location.Virtual(name)
        } else {
            // The map is offered only when the meeting has a map view.
            Location.Physical(name, hasMap = meeting.mapEventView != null)
        }
    }

    // Only a confirmed online meeting that has not ended yet can be joined.
    private fun toJoinButtonState(meeting: MeetingData): JoinButtonState =
        if (meeting.location.isVirtual == true &&
            meeting.meetingStatus == MeetingStatus.CONFIRMED &&
            meeting.endDateTime.isAfter(ZonedDateTime.now())
        ) {
            JoinButtonState.Visible(callMode = false)
        } else {
            JoinButtonState.Hidden
        }

    private fun toActionSection(myParticipant: ConflictEventInfo?): ParticipantStatusActionSection =
        if (myParticipant?.status == ParticipantStatus.PENDING) {
            // Only a PENDING answer offers accept and decline. Any other status, or no viewer
            // found, gives None, which MeetingConverter turns into no status line.
            ParticipantStatusActionSection.Default
        } else {
            ParticipantStatusActionSection.None
        }

    private fun toParticipantsState(others: List<ConflictEventInfo>): ParticipantsState {
        // singleOrNull is null for zero or several others, so the two single-person branches fire
        // only when there is exactly one other.
        val single = others.singleOrNull()
        return when {
            others.isEmpty() -> ParticipantsState.EmptyParticipants
            // A lone exhibitor guest shows its name, group, booth and logo, while a lone host
            // person shows their first name, picture, company and position.
            single is ConflictEventInfo.MeetingGuestParticipant -> single.exhibitorData.run {
                ParticipantsState.ExhibitorParticipants(ParticipantsState.ExhibitorDetails(name, group, booth, logoUrl))
            }
            single is ConflictEventInfo.MeetingHostParticipant -> single.personData.run {
                ParticipantsState.UserParticipants(ParticipantsState.PersonDetails(firstName, imageUrl, company, position))
            }
            else -> ParticipantsState.MultiParticipants(
                profilePictures = others.map { participant ->
                    when (participant) {
                        is ConflictEventInfo.MeetingHostParticipant -> participant.personData.imageUrl
                        is ConflictEventInfo.MeetingGuestParticipant -> participant.exhibitorData.logoUrl
                    }
                },
                namesDetails = NamesDetails(
                    names = others.map { NamesDetails.NameLabel(it.name) },
                    summary = ParticipantsSummary.AllListed,
                ),
            )
        }
    }

    private companion object {
        /**
         * Both formatters are built once for the class and keep the default locale of that moment,
         * giving the locale's medium date and short time.
         */
        val DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
        val TIME_FORMAT: DateTimeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
    }
}
