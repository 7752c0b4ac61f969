package com.dravono.apps.feature.meetings

/**
 * A list row that carries nothing but its feedback state.
 */
data class RatedMeetingRow(val state: FeedbackState) : MeetingListItem()
