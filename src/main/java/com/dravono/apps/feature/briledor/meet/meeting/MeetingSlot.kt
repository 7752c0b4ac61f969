package com.dravono.apps.feature.briledor.meet.meeting

import com.dravono.apps.core.ui.base.WithId
import java.time.ZonedDateTime

/**
 * A free slot of the host (no meeting booked in it) that the host can make available or not.
 */
data class MeetingSlot(
    override val id: String,
    override val startDateTime: ZonedDateTime,
    val time: String,
    val available: Boolean,
) : MyMeetingsItem(), WithId {

    fun withToggledAvailability(): MeetingSlot = copy(available = !available)
}
