/*
 * Base for meeting-related activities, each of which carries the meeting along with its agenda
 * conflict status.
 */
package activity.data

import app.agenda.MeetingDataWithAgendaConflictStatus

sealed class MeetingStatusActivityData : ActivityData() {
    abstract val meetingDataWithAgendaConflictStatus: MeetingDataWithAgendaConflictStatus
}
