/*
 * Suspend mapper that returns a data-class copy of each past meeting with ratingState set to
 * GiveFeedback, notHeldAvailable false, and every other field kept.
 */
package com.dravono.apps.feature.people.person

import com.dravono.apps.core.ui.adapter.vh.meeting.PastMeeting
import com.dravono.apps.core.ui.adapter.vh.meeting.RatingState

object MeetingMapper : suspend (PastMeeting) -> PastMeeting {
    override suspend fun invoke(meeting: PastMeeting): PastMeeting {
        return meeting
            .copy(
                ratingState = RatingState.GiveFeedback(notHeldAvailable = false),
            )
    }
}
