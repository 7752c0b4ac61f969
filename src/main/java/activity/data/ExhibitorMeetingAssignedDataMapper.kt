/*
 * Turns an exhibitor meeting-assigned activity fragment into ExhibitorMeetingAssignedActivityData
 * by handing each field to an injected converter. The kind is resolved first and gates everything
 * else. The meeting's event id and type are read from the nested meeting fragment and passed to
 * the participant, exhibitor and event type converters.
 */
package activity.data

import app.agenda.MeetingDataConverter
import app.agenda.ParticipantConverter
import app.event.BasicExhibitorConverter
import app.event.EventTypeMapper
import com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity
import javax.inject.Inject

class ExhibitorMeetingAssignedDataMapper @Inject constructor(
    private val baseFieldsConverter: ActivityBaseFieldsConverter,
    private val meetingDataWithAgendaConflictStatusConverter: MeetingDataConverter,
    private val kindConverter: ExhibitorMeetingAssignedKindConverter,
    private val participantConverter: ParticipantConverter,
    private val exhibitorDataConverter: BasicExhibitorConverter,
    private val eventTypeConverter: EventTypeMapper
) {

    fun mapToData(activity: ExhibitorMeetingAssignedActivity): ExhibitorMeetingAssignedActivityData? {
        // An unrecognised kind yields null, so the activity is dropped before any other converter
        // runs.
        val kind = kindConverter.convert(activity.meetingAssignedKind) ?: return null
        // The event id and type used below all come from
        // meeting.meetingWithBasicAgendaConflict.meeting.event, so the participant and exhibitor
        // are tied to the meeting's own event.
        return ExhibitorMeetingAssignedActivityData(
            baseFields = baseFieldsConverter.convert(activity.activityBaseFields),
            meetingDataWithAgendaConflictStatus = meetingDataWithAgendaConflictStatusConverter.convert(
                meeting = activity.meeting.meetingWithBasicAgendaConflict
            ),
            kind = kind,
            participantWhoTriggeredAction = activity.triggeredByParticipant?.let {
                // Runs only when a triggering participant is present; otherwise the field stays
                // null.
                participantConverter.convert(
                    participantFragment = it.meetingParticipant,
                    eventId = activity.meeting.meetingWithBasicAgendaConflict.meeting.event.id
                )
            },
            exhibitorData = exhibitorDataConverter.convertWithoutBooth(
                info = activity.exhibitor.basicExhibitorInfo,
                eventId = activity.meeting.meetingWithBasicAgendaConflict.meeting.event.id
            ),
            eventType = eventTypeConverter.toEventType(
                type = activity.meeting.meetingWithBasicAgendaConflict.meeting.event.type
            )
        )
    }
}
