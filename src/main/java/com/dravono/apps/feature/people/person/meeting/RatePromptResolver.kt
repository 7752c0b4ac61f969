/*
 * Merges both resolvers into one non-null answer. A future-meetings prompt wins, then a prompt for
 * the latest past meeting, and Hidden is returned when neither applies. The past resolver is
 * called only when the future one returns null.
 */
package com.dravono.apps.feature.people.person.meeting

import app.agenda.MeetingData
import com.dravono.apps.feature.people.person.MeetingFeedbackState
import com.dravono.apps.feature.people.person.MeetingSection as UserMeetingData
import javax.inject.Inject

class RatePromptResolver @Inject constructor(
    private val futureMeetingsRatePromptResolver: FutureMeetingsRatePromptResolver,
    private val pastMeetingsRatePromptResolver: PastMeetingsRatePromptResolver
) {

    fun resolve(pastMeetings: List<MeetingData>, userMeetingData: UserMeetingData): MeetingFeedbackState {
        return futureMeetingsRatePromptResolver.resolve(userMeetingData)
            ?: pastMeetingsRatePromptResolver.resolve(pastMeetings)
            ?: MeetingFeedbackState.Hidden
    }
}
