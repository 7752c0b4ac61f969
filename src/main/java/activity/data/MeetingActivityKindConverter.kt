/*
 * Maps the API's meeting activity kind onto MeetingActivityKind one to one by name, covering
 * acceptances, declines, cancellations, reminders and organizer actions.
 */
package activity.data

import com.dravono.apps.android.coreapi.type.Core_MeetingActivityKind
import javax.inject.Inject

class MeetingActivityKindConverter @Inject constructor() {

    fun convert(kind: Core_MeetingActivityKind): MeetingActivityKind? {
        // With no else branch, this when must list every API constant, so a new one stops
        // compilation until a branch is added.
        return when (kind) {
            Core_MeetingActivityKind.MEETING_RECEIVED_ACCEPTED -> MeetingActivityKind.MEETING_RECEIVED_ACCEPTED
            Core_MeetingActivityKind.MEETING_CANCELED_BY_OTHER -> MeetingActivityKind.MEETING_CANCELED_BY_OTHER
            Core_MeetingActivityKind.MEETING_RECEIVED_DECLINED -> MeetingActivityKind.MEETING_RECEIVED_DECLINED
            Core_MeetingActivityKind.MEETING_SENT_ACCEPTED -> MeetingActivityKind.MEETING_SENT_ACCEPTED
            Core_MeetingActivityKind.MEETING_CANCELED_BY_ME -> MeetingActivityKind.MEETING_CANCELED_BY_ME
            Core_MeetingActivityKind.MEETING_SENT_DECLINED -> MeetingActivityKind.MEETING_SENT_DECLINED
            Core_MeetingActivityKind.MEETING_REMINDER_BEFORE -> MeetingActivityKind.MEETING_REMINDER_BEFORE
            Core_MeetingActivityKind.MEETING_CONFIRMED_BY_EVENT_ORGANIZER -> MeetingActivityKind.MEETING_CONFIRMED_BY_EVENT_ORGANIZER
            Core_MeetingActivityKind.MEETING_CANCELED_BY_EVENT_ORGANIZER -> MeetingActivityKind.MEETING_CANCELED_BY_EVENT_ORGANIZER
            // UNKNOWN__ gives null, which MeetingActivityDataMapper turns into a null result for
            // the activity.
            Core_MeetingActivityKind.UNKNOWN__ -> null
        }
    }
}
