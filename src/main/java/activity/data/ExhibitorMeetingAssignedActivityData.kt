/*
 * Describes an exhibitor meeting assignment as a meeting-status activity. It holds the meeting
 * with its agenda conflict status, the assignment kind, the exhibitor and the event type. The
 * participant who triggered the action may be absent.
 */
package activity.data

import app.agenda.ConflictEventInfo
import app.agenda.MeetingDataWithAgendaConflictStatus
import app.event.ExhibitorData2 as ExhibitorData
import com.dravono.apps.core.data.db.room.model.event.EventType

data class ExhibitorMeetingAssignedActivityData(
    override val baseFields: BaseActivityFields,
    override val meetingDataWithAgendaConflictStatus: MeetingDataWithAgendaConflictStatus,
    val kind: ExhibitorMeetingAssignedKind,
    val participantWhoTriggeredAction: ConflictEventInfo?,
    val exhibitorData: ExhibitorData,
    val eventType: EventType
) : MeetingStatusActivityData()
