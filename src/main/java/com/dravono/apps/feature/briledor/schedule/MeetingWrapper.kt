/*
 * Wraps a booked meeting as a schedule row that carries its start and end times in the
 * event-timezone setting.
 */
package com.dravono.apps.feature.briledor.schedule

import com.dravono.apps.core.ui.adapter.vh.meeting.ScheduleBookedMeeting
import com.dravono.apps.core.ui.base.WithId
import java.time.ZonedDateTime

data class MeetingWrapper(
    val meeting: ScheduleBookedMeeting,
    override val startDateTimeInEventTimezoneSetting: ZonedDateTime,
    override val endDateTimeInEventTimezoneSetting: ZonedDateTime
) : FooterBinding(), WithId {
    /**
     * The row id is the meeting id, so two wrappers of the same meeting share an id.
     */
    override val id: String = meeting.meetingId
}
