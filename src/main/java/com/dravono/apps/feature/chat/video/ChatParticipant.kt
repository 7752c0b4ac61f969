/*
 * Adapts a chat Participant into a VideoItem, reading its name and image and computing initials
 * through ParticipantInitials once, when the object is built. It also keeps the wrapped
 * participant so callers can get it back.
 */
package com.dravono.apps.feature.chat.video

import app.chat.model.Participant
import com.dravono.apps.feature.chat.video.ParticipantInitials
import com.dravono.apps.feature.chat.video.VideoItem

data class ChatParticipant(
    private val participant: Participant
) : VideoItem() {

    private val name = participant.name
    private val initials = ParticipantInitials.initialsOf(participant.name)
    private val avatarUrl = participant.image

    override fun getName() = name

    override fun getInitials() = initials

    override fun getAvatarUrl() = avatarUrl

    fun getParticipant() = participant
}
