/*
 * Turns an API meeting request into a MeetingRequestDto by handing each part to an injected
 * converter: the base request fields, the meeting data together with its agenda conflict flag, and
 * the event type mapped from the meeting's event.
 */
package requests

import app.agenda.MeetingDataConverter
import app.event.EventTypeMapper
import com.dravono.apps.android.coreapi.fragment.MeetingRequest
import javax.inject.Inject

class MeetingRequestConverter @Inject constructor(
    private val baseRequestConverter: BaseRequestConverter,
    private val meetingDataConverter: MeetingDataConverter,
    private val eventTypeMapper: EventTypeMapper
) {

    fun convert(request: MeetingRequest): MeetingRequestDto {
        // The same meeting object feeds the data conversion below and the event type lookup on the
        // return line.
        val meeting = request.meeting.meetingWithBasicAgendaConflict
        // One conversion yields both the meeting data and its conflict flag, which the Dto keeps
        // side by side.
        val meetingData = meetingDataConverter.convert(meeting)
        return MeetingRequestDto(
            base = baseRequestConverter.convert(request.baseRequest),
            meeting = MeetingRequestDto.Meeting(
                data = meetingData.meetingData,
                hasUserAgendaConflict = meetingData.hasAgendaConflict
            ),
            eventType = eventTypeMapper.toEventType(meeting.meeting.event.type)
        )
    }
}
