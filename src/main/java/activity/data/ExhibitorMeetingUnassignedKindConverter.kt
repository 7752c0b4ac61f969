/*
 * Maps the API's exhibitor meeting-unassigned kind onto ExhibitorMeetingUnassignedKind one to one
 * by name, covering requests, replies, cancellations, reminders and organizer confirmation.
 */
package activity.data

import com.dravono.apps.android.coreapi.type.Core_ExhibitorMeetingUnassignedActivityKind
import javax.inject.Inject

class ExhibitorMeetingUnassignedKindConverter @Inject constructor() {

    fun convert(kind: Core_ExhibitorMeetingUnassignedActivityKind): ExhibitorMeetingUnassignedKind? {
        // The when is used as an expression with no else, so every API constant must appear here;
        // adding one to the API type fails compilation until it is mapped.
        return when (kind) {
            Core_ExhibitorMeetingUnassignedActivityKind.EXHIBITOR_MEETING_UNASSIGNED_REQUEST_RECEIVED -> ExhibitorMeetingUnassignedKind.EXHIBITOR_MEETING_UNASSIGNED_REQUEST_RECEIVED
            Core_ExhibitorMeetingUnassignedActivityKind.EXHIBITOR_MEETING_UNASSIGNED_SENT_ACCEPTED -> ExhibitorMeetingUnassignedKind.EXHIBITOR_MEETING_UNASSIGNED_SENT_ACCEPTED
            Core_ExhibitorMeetingUnassignedActivityKind.EXHIBITOR_MEETING_UNASSIGNED_SENT_DECLINED -> ExhibitorMeetingUnassignedKind.EXHIBITOR_MEETING_UNASSIGNED_SENT_DECLINED
            Core_ExhibitorMeetingUnassignedActivityKind.EXHIBITOR_MEETING_UNASSIGNED_CANCELED_BY_EXHIBITOR -> ExhibitorMeetingUnassignedKind.EXHIBITOR_MEETING_UNASSIGNED_CANCELED_BY_EXHIBITOR
            Core_ExhibitorMeetingUnassignedActivityKind.EXHIBITOR_MEETING_UNASSIGNED_CANCELED_BY_ME -> ExhibitorMeetingUnassignedKind.EXHIBITOR_MEETING_UNASSIGNED_CANCELED_BY_ME
            Core_ExhibitorMeetingUnassignedActivityKind.EXHIBITOR_MEETING_UNASSIGNED_REMINDER_BEFORE -> ExhibitorMeetingUnassignedKind.EXHIBITOR_MEETING_UNASSIGNED_REMINDER_BEFORE
            Core_ExhibitorMeetingUnassignedActivityKind.EXHIBITOR_MEETING_UNASSIGNED_CONFIRMED_BY_EVENT_ORGANIZER -> ExhibitorMeetingUnassignedKind.EXHIBITOR_MEETING_UNASSIGNED_CONFIRMED_BY_EVENT_ORGANIZER
            // UNKNOWN__ returns null, and ExhibitorMeetingUnassignedDataMapper then returns null
            // for the whole activity rather than building it with a guessed kind.
            Core_ExhibitorMeetingUnassignedActivityKind.UNKNOWN__ -> null
        }
    }
}
