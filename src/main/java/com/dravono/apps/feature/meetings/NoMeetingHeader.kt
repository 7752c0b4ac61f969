/*
 * Singleton list item standing for a header with no meeting.
 */
package com.dravono.apps.feature.meetings

object NoMeetingHeader : MeetingListItem()
