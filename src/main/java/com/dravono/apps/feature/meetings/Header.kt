/*
 * Header row of the meeting list, bundling formatted date text, location, cancel-or-time status,
 * call state and an agenda conflict flag.
 */
package com.dravono.apps.feature.meetings

data class Header(
    val meetingDateAndTime: String,
    val location: MeetingLocation,
    val cancelAndTimeStatus: CancelAndTimeStatus,
    val showManageMeetingSection: Boolean,
    val meetingStatus: UiStatus,
    val videoCall: CallState,
    val discussionAvailable: Boolean,
    val hasUserAgendaConflict: Boolean,
) : MeetingListItem()
