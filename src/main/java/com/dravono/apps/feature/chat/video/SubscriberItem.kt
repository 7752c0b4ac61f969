/*
 * Builds a grid tile from a remote stream this device subscribes to. The id comes from the stream,
 * and the video, audio and speaker flags come from the client's stats, with defaults when those
 * stats are null.
 */
package com.dravono.apps.feature.chat.video

import com.dravono.apps.feature.chat.video.client.VideoStats
import com.opentok.android.Subscriber

/**
 * A remote participant's tile: a stream this device subscribes to.
 */
data class SubscriberItem(
    private val subscriber: Subscriber,
    private val participant: VideoItem,
    private val videoStats: VideoStats?
) : ParticipantItem() {

    fun getSubscriber() = subscriber

    override fun getId(): String = subscriber.stream.streamId

    override fun getDisplayName(): String? = participant.name

    override fun getParticipant() = participant

    /**
     * Missing stats still count as video on.
     */
    override fun isVideoEnabled() = subscriber.subscribeToVideo && videoStats?.hasVideo != false

    override fun isAudioEnabled() = videoStats?.hasAudio ?: true

    override fun isDominant() = videoStats?.isDominant ?: false

    override fun isPinned() = false
}
