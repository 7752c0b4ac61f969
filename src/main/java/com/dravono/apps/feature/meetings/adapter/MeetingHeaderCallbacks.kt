/*
 * Lists the click handlers that the meeting header, rating and not-held blocks forward user
 * actions to.
 */
package com.dravono.apps.feature.meetings.adapter

interface MeetingHeaderCallbacks {
    fun onJoinVideoClicked()
    fun onCreateVideoRoomClicked()
    fun onJoinDiscussionClicked()
    fun onMeetingLocationClicked()
    fun onManageMeetingClicked()
    /**
     * The flag tells the handler whether the conflict view should include action buttons.
     */
    fun onViewConflictButtonClicked(showConflictWithActionButtons: Boolean)
    fun onAcceptMeetingClicked()
    fun onChangeMeetingClicked()
    fun onDeclineMeetingClicked()

    //rating block
    fun onNiceButtonClicked()

    fun onBadButtonClicked()

    //did not held block
    fun onEditFeedbackButtonClicked()

    fun onNotHeldButtonClicked()
}
