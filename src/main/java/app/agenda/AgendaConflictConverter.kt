/*
 * Turns the conflict lists returned by the session and meeting conflict queries into
 * AgendaConflict values. Each public method replaces a null list with an empty one and maps every
 * entry through a private per-entry converter. Entries that match neither variant are dropped.
 * Both per-entry converters follow the same rule: a planning fragment takes priority over a
 * meeting fragment, and meeting fragments go through MeetingDataConverter.
 */
package app.agenda

import com.dravono.apps.android.coreapi.MeetingUserAgendaConflictsQuery
import com.dravono.apps.android.coreapi.SessionUserAgendaConflictsQuery

import javax.inject.Inject

class AgendaConflictConverter @Inject constructor(
    private val meetingDataConverter: MeetingDataConverter
) {

    /**
     * The planning fragment is checked first, so an entry that carries both fragments becomes a
     * Session, and MeetingDataConverter is never called for it.
     */
    private fun convertSessionConflict(userAgendaConflict: SessionUserAgendaConflictsQuery.UserAgendaConflict): AgendaConflict? {
        val onCorePlanning = userAgendaConflict.onCore_Planning
        val onCoreMeeting = userAgendaConflict.onCore_Meeting
        return when {
            onCorePlanning != null -> {
                AgendaConflict.Session(
                    session = onCorePlanning.programBasicInfo
                )
            }
            onCoreMeeting != null -> {
                AgendaConflict.Meeting(
                    meeting = meetingDataConverter.convert(onCoreMeeting.meeting)
                )
            }
            else -> {
                // Neither fragment is present, so the caller's mapNotNull drops this entry from
                // the result.
                null
            }
        }
    }

    private fun convertMeetingConflict(userAgendaConflict: MeetingUserAgendaConflictsQuery.UserAgendaConflict): AgendaConflict? {
        val onCorePlanning = userAgendaConflict.onCore_Planning
        val onCoreMeeting = userAgendaConflict.onCore_Meeting
        return when {
            onCorePlanning != null -> AgendaConflict.Session(
                session = onCorePlanning.programBasicInfo
            )
            onCoreMeeting != null -> AgendaConflict.Meeting(
                meeting = meetingDataConverter.convert(onCoreMeeting.meeting)
            )
            else -> null
        }
    }

    fun convertMeetingConflicts(userAgendaConflicts: List<MeetingUserAgendaConflictsQuery.UserAgendaConflict>?): List<AgendaConflict> {
        return (userAgendaConflicts ?: emptyList())
            .mapNotNull { convertMeetingConflict(it) }
    }

    fun convertSessionConflicts(userAgendaConflicts: List<SessionUserAgendaConflictsQuery.UserAgendaConflict>?): List<AgendaConflict> {
        return (userAgendaConflicts ?: emptyList())
            .mapNotNull { convertSessionConflict(it) }
    }

}
