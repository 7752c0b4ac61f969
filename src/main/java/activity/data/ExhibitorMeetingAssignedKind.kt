/*
 * Kinds of exhibitor meeting-assigned activity kept after mapping from the API type.
 */
package activity.data

enum class ExhibitorMeetingAssignedKind {
    EXHIBITOR_MEETING_ASSIGNED_SENT_ACCEPTED,
    EXHIBITOR_MEETING_ASSIGNED_TO_ME,
    EXHIBITOR_MEETING_ASSIGNED_REMINDER_BEFORE
}
