/*
 * A list item for one meeting participant, with organizer and current-user flags and an optional
 * acceptance status.
 */
package com.dravono.apps.feature.meetings

import app.event.PersonData as ParticipantUiModel

import com.dravono.apps.core.ui.model.meetings.AcceptanceStyle

data class UserParticipant(
    val userData: ParticipantUiModel,
    val organizer: Boolean,
    val isMe: Boolean,
    val status: AcceptanceStyle?,
) : MeetingListItem() {
    /**
     * Rebuilt on every read from first and last name, joined by one space.
     */
    val fullName: String
        get() = "${userData.firstName} ${userData.lastName}"
}
