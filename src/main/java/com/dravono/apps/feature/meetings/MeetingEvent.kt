/*
 * Lists the one-off actions MeetingViewModel asks the meeting screen to carry out. The ViewModel
 * posts them through its events LiveData. Each subclass carries the ids, texts or config the
 * screen needs to open a chat, person, exhibitor, map, web page, dialog or menu.
 */
package com.dravono.apps.feature.meetings

import app.event.PersonData
import app.map.PositionProvider
import com.dravono.apps.core.ui.model.meetings.AcceptanceStyle
import vonage.VonageConfig

/**
 * One-off things the meeting screen does for its ViewModel: open other screens, menus and dialogs.
 */
sealed class MeetingEvent {
    /**
     * meetingId is nullable, so a chat room can also be started without a meeting.
     */
    data class StartChatRoom(val eventId: String, val userId: String, val meetingId: String?) : MeetingEvent()
    data class StartPeopleCarousel(val participant: PersonData) : MeetingEvent()
    data class OpenExhibitorDetails(val exhibitorId: String, val eventId: String) : MeetingEvent()
    data class OpenUserParticipant(
        val personId: String,
        val title: String,
        val subtitle: AcceptanceStyle,
        val showFullMenu: Boolean
    ) : MeetingEvent()
    data class OpenExhibitorParticipant(val exhibitorId: String, val title: String, val subtitle: AcceptanceStyle) : MeetingEvent()
    data class OpenVideoRoom(val config: VonageConfig, val eventId: String) : MeetingEvent()
    data class ShowError(val message: String) : MeetingEvent()
    /**
     * The objects carry no data, so every post of one is the same instance.
     */
    object OpenStatusChange : MeetingEvent()
    data class OpenWebView(val url: String) : MeetingEvent()
    data class ShowMapsPeople(
        val eventId: String,
        val apiKey: String,
        val locationId: String,
        val mapVenueId: String,
        val position: PositionProvider?
    ) : MeetingEvent()
    data class OpenChatRoom(val chatRoomId: String) : MeetingEvent()
    object ConfirmCancel : MeetingEvent()
    /**
     * showActionButton is true when acceptMeeting meets an agenda conflict; viewConflict passes on
     * whatever its caller gives.
     */
    data class ShowTimeConflict(val showActionButton: Boolean, val eventId: String, val meetingId: String) : MeetingEvent()
}
