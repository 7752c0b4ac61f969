/*
 * Builds the app's MeetingData from the server's Meeting fragment. The conflict variant converts
 * its inner meeting the same way and adds a flag. Participants go through ParticipantConverter
 * with the meeting's event id, the map view through MapEventDataConverter and the roundtable
 * through RoundtableComponentConverter. Status strings map to MeetingStatus by exact name.
 */
package app.agenda

import app.eventview.MapEventDataConverter
import app.roundtable.RoundtableComponentConverter
import com.dravono.apps.android.coreapi.fragment.Meeting
import com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflict
import javax.inject.Inject

class MeetingDataConverter @Inject constructor(
    private val participantConverter: ParticipantConverter,
    private val mapEventDataConverter: MapEventDataConverter,
    private val roundtableConverter: RoundtableComponentConverter
) {

    /**
     * The meeting clashes with the agenda when the server lists at least one conflict for it.
     */
    fun convert(meeting: MeetingWithBasicAgendaConflict): MeetingDataWithAgendaConflictStatus =
        MeetingDataWithAgendaConflictStatus(
            meetingData = convert(meeting.meeting),
            hasAgendaConflict = !meeting.userAgendaConflicts.isNullOrEmpty()
        )

    /**
     * An unknown status gives a null meetingStatus. An organizer or own participant that
     * ParticipantConverter cannot convert becomes null rather than failing the whole meeting.
     */
    fun convert(meeting: Meeting): MeetingData {
        val eventId = meeting.event.id
        // A null participants list counts as empty; of three participants where one has neither
        // person nor exhibitor, participants holds the other two.
        return MeetingData(
            id = meeting.id,
            eventId = eventId,
            eventTitle = meeting.event.title,
            startDateTime = meeting.beginsAt,
            endDateTime = meeting.endsAt,
            location = meeting.meetingPlace.meetingPlace,
            meetingStatus = MeetingStatus.fromRawValue(meeting.status.rawValue),
            rating = meeting.userRating,
            // The first maps view that converts is the meeting's map.
            mapEventView = meeting.event.contents.views.asSequence()
                .mapNotNull { it.mapsEventView }
                .mapNotNull { mapEventDataConverter.toMapEventViewDomainData(it) }
                .firstOrNull(),
            discussion = meeting.discussionChannelId,
            roundtable = meeting.roundtable?.let { roundtableConverter.convert(it.roundtableComponent) },
            organizer = meeting.organizer?.let { participantConverter.convert(it.meetingParticipant, eventId) },
            participants = meeting.participants.orEmpty().mapNotNull { participantConverter.convert(it.meetingParticipant, eventId) },
            currentUserParticipant = meeting.userParticipant?.let { participantConverter.convert(it.meetingParticipant, eventId) },
        )
    }
}
