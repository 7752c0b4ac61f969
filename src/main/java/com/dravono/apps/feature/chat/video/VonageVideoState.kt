package com.dravono.apps.feature.chat.video

import com.dravono.apps.core.data.model.general.Discussion
import com.dravono.apps.core.ui.base.ViewState

/**
 * The call screen: how the connection stands, the tiles of the grid (participants), the others
 * listed below it (items), the local camera and microphone, and the live discussion of the room.
 */
data class VonageVideoState(
    val connectionStatus: ConnectionStatus = ConnectionStatus.IDLE,
    val participants: List<ParticipantItem> = emptyList(),
    val items: List<VideoItem> = emptyList(),
    val videoEnabled: Boolean = false,
    val audioEnabled: Boolean = false,
    val interactive: Boolean = false,
    override val errorMessage: String? = null,
    val liveDiscussion: Discussion? = null
) : ViewState {

    val discussion: Discussion? get() = liveDiscussion

    val isVideoEnabled: Boolean get() = videoEnabled

    val isAudioEnabled: Boolean get() = audioEnabled

    /** A spectator watches only: the call is not interactive for this device. */
    val isSpectator: Boolean get() = !interactive

    /** The grid tiles, as the roundtable renderers read them. */
    val roundtableParticipants: List<ParticipantItem> get() = participants
}
