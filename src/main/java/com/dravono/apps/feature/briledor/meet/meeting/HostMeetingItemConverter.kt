/*
 * Maps the My meetings query result to HostMeetingData, then each HostMeetingData to one list row.
 * toHostMeetings keeps the query's order and converts any booked meeting through
 * MeetingDataConverter. convert then chooses the row type by whether that meeting data is null: a
 * free-slot row when it is, a meeting card otherwise.
 */
package com.dravono.apps.feature.briledor.meet.meeting

import app.agenda.MeetingDataConverter
import com.dravono.apps.android.coreapi.MyMeetingsQuery
import com.dravono.apps.core.data.model.timezone.TimezoneSetting
import com.dravono.apps.core.ui.adapter.vh.meeting.ScheduleBookedMeetingWithConflictStatus
import com.dravono.apps.core.ui.adapter.vh.meeting.converters.ScheduleMeetingCreator
import meetingdata.HostMeetingData
import java.time.format.DateTimeFormatter
import javax.inject.Inject

/**
 * Turns the host's meeting slots into rows of "My meetings": a slot with a booked meeting becomes
 * the meeting's card, a free slot the row that toggles its availability. Times are shown in the
 * selected timezone.
 */
class HostMeetingItemConverter @Inject constructor(
    private val meetingDataConverter: MeetingDataConverter,
    private val scheduleMeetingCreator: ScheduleMeetingCreator,
) {

    /**
     * This gives one HostMeetingData per query meeting, in order, and meetingData stays null when
     * the slot has no meeting.
     */
    fun toHostMeetings(data: MyMeetingsQuery.Data): List<HostMeetingData> =
        data.meetings.map { it.hostMeeting }.map { hostMeeting ->
            HostMeetingData(
                id = hostMeeting.id,
                starts = hostMeeting.starts,
                ends = hostMeeting.ends,
                isAvailable = hostMeeting.isAvailable,
                meetingData = hostMeeting.meeting?.let { meetingDataConverter.convert(it.meetingWithBasicAgendaConflict) },
            )
        }

    fun convert(eventId: String, timezone: TimezoneSetting, hostMeeting: HostMeetingData): MyMeetingsItem {
        val meeting = hostMeeting.meetingData
        // withZoneSameInstant keeps the instant and moves the wall clock, so 09:00 UTC becomes
        // 11:00 in a UTC+2 zone.
        val starts = hostMeeting.starts.withZoneSameInstant(timezone.zoneId)
        if (meeting == null) {
            // The end time is needed only for the free slot's label, for example "11:00 - 11:30".
            val ends = hostMeeting.ends.withZoneSameInstant(timezone.zoneId)
            return MeetingSlot(
                id = hostMeeting.id,
                startDateTime = starts,
                time = "${TIME_FORMAT.format(starts)} - ${TIME_FORMAT.format(ends)}",
                available = hostMeeting.isAvailable,
            )
        }
        // The user's own participant id, when the data has one, goes to the creator together with
        // the data.
        val data = meeting.meetingData
        return MeetingWrapper(
            meeting = ScheduleBookedMeetingWithConflictStatus(
                scheduleBookedMeeting = scheduleMeetingCreator.create(data.currentUserParticipant?.participantId, data),
                hasUserAgendaConflict = meeting.hasAgendaConflict,
            ),
            startDateTimeInEventTimezoneSetting = starts,
        )
    }

    private companion object {
        /**
         * HH is the 24-hour clock, so a 14:05 start shows as 14:05, not 2:05.
         */
        val TIME_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
    }
}
