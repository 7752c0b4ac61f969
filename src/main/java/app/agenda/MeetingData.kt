package app.agenda

import app.eventview.MapEventViewDomainData
import com.dravono.apps.android.coreapi.fragment.MeetingPlace
import roundtable.Roundtable
import java.time.ZonedDateTime

/**
 * A meeting as the app uses it, converted from the Meeting fragment by MeetingDataConverter.
 * currentUserParticipant is the signed-in user's own participant, null when the user does not
 * take part; discussion is the id of the meeting's chat channel.
 */
data class MeetingData(
    val id: String,
    val eventId: String,
    val eventTitle: String,
    val startDateTime: ZonedDateTime,
    val endDateTime: ZonedDateTime,
    val location: MeetingPlace,
    val meetingStatus: MeetingStatus?,
    val rating: Double?,
    val mapEventView: MapEventViewDomainData?,
    val discussion: String?,
    val roundtable: Roundtable?,
    val organizer: ConflictEventInfo?,
    val participants: List<ConflictEventInfo>,
    val currentUserParticipant: ConflictEventInfo?,
) {
    fun findExhibitor(exhibitorId: String): ConflictEventInfo.MeetingGuestParticipant? =
        participants.filterIsInstance<ConflictEventInfo.MeetingGuestParticipant>()
            .firstOrNull { it.exhibitorData.id == exhibitorId }

    fun findPerson(personId: String): ConflictEventInfo.MeetingHostParticipant? =
        participants.filterIsInstance<ConflictEventInfo.MeetingHostParticipant>()
            .firstOrNull { it.personData.personId == personId }
}
