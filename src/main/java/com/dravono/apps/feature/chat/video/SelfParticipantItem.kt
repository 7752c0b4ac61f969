package com.dravono.apps.feature.chat.video

import com.dravono.apps.feature.chat.video.client.VideoStats
import com.opentok.android.Publisher

/**
 * The local participant's tile: what this device publishes.
 */
data class SelfParticipantItem(
    private val publisher: Publisher?,
    private val participant: VideoItem,
    private val videoStats: VideoStats?
) : ParticipantItem() {

    override fun getId(): String = publisher?.stream?.streamId ?: SELF_ID

    override fun getDisplayName(): String? = participant.name

    override fun getParticipant() = participant

    override fun isVideoEnabled() = publisher?.publishVideo ?: false

    override fun isAudioEnabled() = publisher?.publishAudio ?: false

    override fun isDominant() = false

    override fun isPinned() = false

    private companion object {
        /** The id of the tile before the session has accepted the published stream. */
        const val SELF_ID = "self"
    }
}
