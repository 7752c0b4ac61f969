package com.dravono.apps.feature.briledor.schedule

import app.program.Program
import java.time.ZonedDateTime

/**
 * A row of the schedule list. Sealed, so the adapter's view type mapping covers every kind.
 */
sealed class ScannedUserItem

/** A row that stands at a time of the schedule: a session or a meeting, ordered by start time. */
sealed class FooterBinding : ScannedUserItem() {
    abstract val startDateTimeInEventTimezoneSetting: ZonedDateTime
    abstract val endDateTimeInEventTimezoneSetting: ZonedDateTime
}

/** A session the user attends. */
data class ProgramItem(val program: Program) : FooterBinding() {
    override val startDateTimeInEventTimezoneSetting: ZonedDateTime get() = program.startsAt
    override val endDateTimeInEventTimezoneSetting: ZonedDateTime get() = program.endsAt
}

/** A placeholder row shown while a page loads. */
object ShimmerItem : ScannedUserItem()

/** The switch that shows or hides the meetings that have ended. */
data class PastMeetingToggleItem(val enabled: Boolean) : ScannedUserItem()

/** What the schedule asks its screen to do. */
sealed class MyScheduleEvents {
    data class OpenMeeting(val meetingId: String, val eventId: String) : MyScheduleEvents()
}
