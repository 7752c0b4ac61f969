package com.dravono.apps.feature.chat.video

import app.chat.model.Participant
import com.dravono.apps.feature.chat.video.ParticipantInitials as ListHeaderBinding
import com.dravono.apps.feature.chat.video.VideoItem as FilterBarBinding

/**
 * Name, initials and avatar URL are read once from participant at construction.
 */
data class ChatParticipant(
    private val participant: Participant
) : FilterBarBinding() {

    private val name = participant.name
    private val initials = ListHeaderBinding.initialsOf(participant.name)
    private val avatarUrl = participant.image

    override fun getName() = name

    override fun getInitials() = initials

    override fun getAvatarUrl() = avatarUrl

    fun getParticipant() = participant
}
