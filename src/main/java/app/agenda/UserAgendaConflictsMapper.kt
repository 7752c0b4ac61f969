/*
 * Wraps converted agenda conflicts and their event id into UserAgendaConflictsData, with one
 * builder for each query type. Each builder passes the raw list straight to
 * AgendaConflictConverter. A null or empty list therefore gives data with an empty conflict list
 * rather than failing.
 */
package app.agenda

import com.dravono.apps.android.coreapi.MeetingUserAgendaConflictsQuery
import com.dravono.apps.android.coreapi.SessionUserAgendaConflictsQuery

import javax.inject.Inject

class UserAgendaConflictsMapper @Inject constructor(
    private val userAgendaConflictsConverter: AgendaConflictConverter
) {

    /**
     * The eventId is copied through unchanged, and nothing here checks that it matches the
     * conflicts.
     */
    fun buildMeetingConflicts(
        eventId: String,
        userAgendaConflicts: List<MeetingUserAgendaConflictsQuery.UserAgendaConflict>?
    ): UserAgendaConflictsData {
        return UserAgendaConflictsData(
            eventId = eventId,
            userAgendaConflicts = userAgendaConflictsConverter.convertMeetingConflicts(userAgendaConflicts)
        )
    }

    fun buildSessionConflicts(
        eventId: String,
        userAgendaConflicts: List<SessionUserAgendaConflictsQuery.UserAgendaConflict>?
    ): UserAgendaConflictsData {
        return UserAgendaConflictsData(
            eventId = eventId,
            userAgendaConflicts = userAgendaConflictsConverter.convertSessionConflicts(userAgendaConflicts)
        )
    }

}
