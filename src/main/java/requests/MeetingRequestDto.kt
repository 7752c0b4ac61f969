package requests

import app.agenda.MeetingData
import com.dravono.apps.core.data.db.room.model.event.EventType

/**
 * A request to meet: the request itself, the proposed meeting, and the kind of event it takes
 * place in (which decides whose time zone its times are shown in).
 */
data class MeetingRequestDto(
    val base: BaseRequestData,
    val meeting: Meeting,
    val eventType: EventType
) {
    data class Meeting(
        val data: MeetingData,
        val hasUserAgendaConflict: Boolean
    )
}
