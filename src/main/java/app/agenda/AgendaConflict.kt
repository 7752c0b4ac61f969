/*
 * Represents one conflicting agenda entry: a session's basic info or converted meeting data.
 */
package app.agenda

import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo

sealed class AgendaConflict {
    data class Session(val session: ProgramBasicInfo) : AgendaConflict()
    data class Meeting(val meeting: MeetingData) : AgendaConflict()
}
