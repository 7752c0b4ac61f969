/*
 * Holds one meeting activity built by MeetingActivityDataMapper: the shared meeting status fields
 * plus its kind, an optional triggering participant and the event type.
 */
package activity.data

import app.agenda.ConflictEventInfo
import app.agenda.MeetingDataWithAgendaConflictStatus
import com.dravono.apps.core.data.db.room.model.event.EventType

data class MeetingActivityData(
    override val baseFields: BaseActivityFields,
    override val meetingDataWithAgendaConflictStatus: MeetingDataWithAgendaConflictStatus,
    val kind: MeetingActivityKind,
    val participantWhoTriggeredAction: ConflictEventInfo?,
    val eventType: EventType
): MeetingStatusActivityData()
