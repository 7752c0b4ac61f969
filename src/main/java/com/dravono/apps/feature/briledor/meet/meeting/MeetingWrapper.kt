/*
 * Wraps a booked meeting and its conflict status as a list item, taking its id from the booked
 * meeting and its start time from the event-timezone value.
 */
package com.dravono.apps.feature.briledor.meet.meeting

import com.dravono.apps.core.ui.adapter.vh.meeting.ScheduleBookedMeetingWithConflictStatus
import com.dravono.apps.core.ui.base.WithId
import java.time.ZonedDateTime

internal data class MeetingWrapper(
    val meeting: ScheduleBookedMeetingWithConflictStatus,
    val startDateTimeInEventTimezoneSetting: ZonedDateTime
) : MyMeetingsItem(), WithId {
    override val id: String = meeting.scheduleBookedMeeting.id

    /**
     * Returns the constructor value unchanged, so no timezone conversion happens here.
     */
    override val startDateTime: ZonedDateTime
        get() = startDateTimeInEventTimezoneSetting
}
