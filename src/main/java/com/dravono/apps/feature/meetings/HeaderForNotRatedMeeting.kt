/*
 * Header row variant whose only data says whether the not-held action is offered.
 */
package com.dravono.apps.feature.meetings

data class HeaderForNotRatedMeeting(
    val isNotHeldActionAvailable: Boolean
) : MeetingListItem()
