package app.agenda

import javax.inject.Inject

class MeetingStatusValidator @Inject constructor() {

    /**
     * Only a confirmed meeting takes place, so only then can its call be joined.
     */
    fun isValid(meetingStatus: MeetingStatus?): Boolean = meetingStatus == MeetingStatus.CONFIRMED
}
