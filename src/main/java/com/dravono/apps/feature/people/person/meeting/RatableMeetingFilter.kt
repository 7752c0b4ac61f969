/*
 * Decides whether a meeting can be rated: it must start inside the last seven days, must not be
 * canceled, and must pass MeetingEligibility's past-confirmed check.
 */
package com.dravono.apps.feature.people.person.meeting

import app.agenda.MeetingData
import app.agenda.MeetingStatus
import com.dravono.apps.core.common.DateProvider
import javax.inject.Inject
import meeting.MeetingEligibility

class RatableMeetingFilter @Inject constructor(
    private val meetingRatableEvaluator: MeetingEligibility,
    private val dateProvider: DateProvider
) {

    fun isRatable(meeting: MeetingData): Boolean {
        // The comparison is strict. If now is day 10 at noon, a meeting starting at day 3 at noon
        // is excluded. A meeting starting in the future also passes this check, so this check
        // alone does not require the meeting to be over.
        val isWithinRatingWindow = meeting.startDateTime.isAfter(dateProvider.now().minusDays(RATING_WINDOW_DAYS))
        val isNotCancelled = meeting.meetingStatus != MeetingStatus.CANCELED
        val hasPassed = meetingRatableEvaluator.hasPastConfirmedMeeting(meeting)
        return isWithinRatingWindow && isNotCancelled && hasPassed
    }

    private companion object {
        private const val RATING_WINDOW_DAYS = 7L
    }
}
