/*
 * Turns an exhibitor meeting-unassigned activity fragment into
 * ExhibitorMeetingUnassignedActivityData, following the same steps as the assigned mapper and
 * adding the requester and meeting URL. Each field is either filled by an injected converter or
 * copied straight from the fragment. The event id and type come from the nested meeting's event,
 * so the participant and exhibitor are tied to that event.
 */
package activity.data

import app.agenda.MeetingDataConverter
import app.agenda.ParticipantConverter
import app.event.BasicExhibitorConverter
import app.event.EventTypeMapper
import com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingUnassignedActivity
import javax.inject.Inject

class ExhibitorMeetingUnassignedDataMapper @Inject constructor(
    private val baseFieldsConverter: ActivityBaseFieldsConverter,
    private val meetingDataWithAgendaConflictStatusConverter: MeetingDataConverter,
    private val kindConverter: ExhibitorMeetingUnassignedKindConverter,
    private val participantConverter: ParticipantConverter,
    private val exhibitorDataConverter: BasicExhibitorConverter,
    private val eventTypeConverter: EventTypeMapper
) {

    fun mapToData(activity: ExhibitorMeetingUnassignedActivity): ExhibitorMeetingUnassignedActivityData? {
        // An unrecognised kind returns null before any other converter runs, so callers must
        // handle a missing activity.
        val kind = kindConverter.convert(activity.meetingUnassignedKind) ?: return null
        // The requester info and meeting URL are copied from the fragment unchanged, and
        // meetingUrl may be null.
        return ExhibitorMeetingUnassignedActivityData(
            baseFields = baseFieldsConverter.convert(activity.activityBaseFields),
            meetingDataWithAgendaConflictStatus = meetingDataWithAgendaConflictStatusConverter.convert(
                meeting = activity.meeting.meetingWithBasicAgendaConflict
            ),
            kind = kind,
            participantWhoTriggeredAction = activity.triggeredByParticipant?.let {
                // Runs only when the fragment names a triggering participant; otherwise the field
                // is null.
                participantConverter.convert(
                    participantFragment = it.meetingParticipant,
                    eventId = activity.meeting.meetingWithBasicAgendaConflict.meeting.event.id
                )
            },
            exhibitorData = exhibitorDataConverter.convertWithoutBooth(
                info = activity.exhibitor.basicExhibitorInfo,
                eventId = activity.meeting.meetingWithBasicAgendaConflict.meeting.event.id
            ),
            requesterEventPersonInfo = activity.requesterEventPerson.basicEventPersonInfo,
            meetingUrl = activity.meetingUrl,
            eventType = eventTypeConverter.toEventType(
                type = activity.meeting.meetingWithBasicAgendaConflict.meeting.event.type
            )
        )
    }
}
