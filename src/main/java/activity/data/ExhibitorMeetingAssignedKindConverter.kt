/*
 * Maps the API's exhibitor meeting-assigned kind onto ExhibitorMeetingAssignedKind one to one by
 * name.
 */
package activity.data

import com.dravono.apps.android.coreapi.type.Core_ExhibitorMeetingAssignedActivityKind
import javax.inject.Inject

class ExhibitorMeetingAssignedKindConverter @Inject constructor() {

    fun convert(kind: Core_ExhibitorMeetingAssignedActivityKind): ExhibitorMeetingAssignedKind? {
        return when (kind) {
            Core_ExhibitorMeetingAssignedActivityKind.EXHIBITOR_MEETING_ASSIGNED_SENT_ACCEPTED -> ExhibitorMeetingAssignedKind.EXHIBITOR_MEETING_ASSIGNED_SENT_ACCEPTED
            Core_ExhibitorMeetingAssignedActivityKind.EXHIBITOR_MEETING_ASSIGNED_TO_ME -> ExhibitorMeetingAssignedKind.EXHIBITOR_MEETING_ASSIGNED_TO_ME
            Core_ExhibitorMeetingAssignedActivityKind.EXHIBITOR_MEETING_ASSIGNED_REMINDER_BEFORE -> ExhibitorMeetingAssignedKind.EXHIBITOR_MEETING_ASSIGNED_REMINDER_BEFORE
            // UNKNOWN__ has no app counterpart and returns null, which makes
            // ExhibitorMeetingAssignedDataMapper drop the activity; the when has no else, so a new
            // API constant fails compilation until it is mapped here.
            Core_ExhibitorMeetingAssignedActivityKind.UNKNOWN__ -> null
        }
    }
}
