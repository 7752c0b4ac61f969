/*
 * Turns a meeting activity fragment into MeetingActivityData, the plain meeting counterpart of the
 * exhibitor mappers, with no exhibitor data. The kind is converted first. The remaining fields
 * come from injected converters, with the event id and type read from the nested meeting's event.
 */
package activity.data

import app.agenda.MeetingDataConverter
import app.agenda.ParticipantConverter
import app.event.EventTypeMapper
import com.dravono.apps.android.coreapi.fragment.MeetingActivity
import javax.inject.Inject

class MeetingActivityDataMapper @Inject constructor(
    private val baseFieldsConverter: ActivityBaseFieldsConverter,
    private val meetingDataWithAgendaConflictStatusConverter: MeetingDataConverter,
    private val kindConverter: MeetingActivityKindConverter,
    private val participantConverter: ParticipantConverter,
    private val eventTypeConverter: EventTypeMapper
) {

    fun mapToData(meetingActivity: MeetingActivity): MeetingActivityData? {
        // Unknown kinds return null here, so no further conversion is done for them.
        val kind = kindConverter.convert(meetingActivity.meetingActivityKind) ?: return null
        return MeetingActivityData(
            baseFields = baseFieldsConverter.convert(meetingActivity.activityBaseFields),
            meetingDataWithAgendaConflictStatus = meetingDataWithAgendaConflictStatusConverter.convert(
                meeting = meetingActivity.meeting.meetingWithBasicAgendaConflict
            ),
            kind = kind,
            participantWhoTriggeredAction = meetingActivity.triggeredByParticipant?.let {
                // Called only when a triggering participant exists, using the meeting's event id;
                // otherwise the field is null.
                participantConverter.convert(
                    participantFragment = it.meetingParticipant,
                    eventId = meetingActivity.meeting.meetingWithBasicAgendaConflict.meeting.event.id
                )
            },
            eventType = eventTypeConverter.toEventType(
                type = meetingActivity.meeting.meetingWithBasicAgendaConflict.meeting.event.type
            )
        )
    }
}
