/*
 * A meeting list item that wraps one FeedbackState for display.
 */
package com.dravono.apps.feature.meetings

data class RatedMeetingItem(val state: FeedbackState) : MeetingListItem()
