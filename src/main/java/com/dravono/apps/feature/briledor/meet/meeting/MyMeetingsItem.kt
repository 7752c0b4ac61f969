package com.dravono.apps.feature.briledor.meet.meeting

import java.time.ZonedDateTime

/**
 * One row of "My meetings": a booked meeting (which has a start), the team-meetings link or the
 * default row (which have none).
 */
sealed class MyMeetingsItem {
    open val startDateTime: ZonedDateTime? get() = null
}
