package com.dravono.apps.android.ui.notification

import com.dravono.apps.android.ui.notification.request.model.Requester

/**
 * One-off navigation events that [NotificationsViewModel] posts and [NotificationsFragment] handles.
 */
sealed class NotificationsEvent {

    /**
     * Opens the meeting screen, which takes an event id and a meeting id: [userId] carries the
     * meeting's event id and [username] the meeting id (the fragment passes them in that order);
     * [meetingUrl] is the manage-meeting link when there is one.
     */
    data class OpenMeeting(val userId: String, val username: String, val meetingUrl: String?) : NotificationsEvent()

    /** Opens the time-conflict sheet of a meeting request, with or without the accept/reject buttons. */
    data class OpenRequest(val meetingId: String, val eventId: String, val showActionButtons: Boolean) : NotificationsEvent()

    /** Opens the profile of the person who sent a connection request. */
    data class OpenConnectionRequest(val requester: Requester) : NotificationsEvent()
}
