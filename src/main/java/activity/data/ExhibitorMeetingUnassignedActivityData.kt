/*
 * Holds one exhibitor meeting-unassigned activity as built by
 * ExhibitorMeetingUnassignedDataMapper. It adds the exhibitor, the requesting person, an optional
 * triggering participant and an optional meeting URL to the shared meeting status fields.
 */
package activity.data

import app.agenda.ConflictEventInfo
import app.agenda.MeetingDataWithAgendaConflictStatus
import app.event.ExhibitorData2
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import com.dravono.apps.core.data.db.room.model.event.EventType

data class ExhibitorMeetingUnassignedActivityData(
    override val baseFields: BaseActivityFields,
    override val meetingDataWithAgendaConflictStatus: MeetingDataWithAgendaConflictStatus,
    val kind: ExhibitorMeetingUnassignedKind,
    val exhibitorData: ExhibitorData2,
    val requesterEventPersonInfo: BasicEventPersonInfo,
    val participantWhoTriggeredAction: ConflictEventInfo?,
    val meetingUrl: String?,
    val eventType: EventType
): MeetingStatusActivityData()
