package com.dravono.apps.feature.meetings

import java.time.ZonedDateTime

/**
 * Where now stands against the meeting's time range; a meeting starting within a day carries a
 * countdown.
 */
sealed class MeetingTimeState {
    data class Prior(val upcomingInfo: Countdown?) : MeetingTimeState()
    data class InProgress(val beginsAt: ZonedDateTime, val endsAt: ZonedDateTime) : MeetingTimeState()
    object Finished : MeetingTimeState()
}
