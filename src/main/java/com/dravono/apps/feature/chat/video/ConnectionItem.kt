/*
 * Stands for a call connection that has no subscribed stream yet, keyed by the connection's id.
 * Its display name is the wrapped VideoItem's name, read once at construction. Video, audio,
 * dominant and pinned are fixed to false, since without a stream none of them can be known.
 */
package com.dravono.apps.feature.chat.video

import com.opentok.android.Connection
import com.dravono.apps.feature.chat.video.ParticipantItem
import com.dravono.apps.feature.chat.video.VideoItem

data class ConnectionItem(
    private val connection: Connection,
    private val participant: VideoItem
) : ParticipantItem() {

    private val id = connection.connectionId
    private val displayName = getParticipant().getName()
    private val videoEnabled = false
    private val audioEnabled = false
    private val dominant = false
    private val pinned = false

    override fun getId() = id

    override fun getDisplayName(): String? = displayName

    override fun getParticipant() = participant

    override fun isVideoEnabled() = videoEnabled

    override fun isAudioEnabled() = audioEnabled

    override fun isDominant() = dominant

    override fun isPinned() = pinned
}
