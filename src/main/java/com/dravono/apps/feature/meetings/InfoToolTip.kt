package com.dravono.apps.feature.meetings

/**
 * Information row of the meeting list; it carries nothing, so every use is the same row.
 */
object InfoToolTip : MeetingListItem()
