/*
 * Either Hidden, or Visible with a meeting id and whether the not-held action is offered.
 */
package com.dravono.apps.feature.people.person

sealed class MeetingFeedbackState {
    object Hidden : MeetingFeedbackState()

    data class Visible(
        val meetingId: String,
        val notHeldActionAvailable: Boolean,
    ) : MeetingFeedbackState()
}
