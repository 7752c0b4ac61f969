package com.dravono.apps.feature.chat.video

import com.dravono.apps.feature.chat.video.client.ConnectionPerson

/**
 * A call participant known by the event person its connection data names.
 */
data class EventParticipant(val personData: ConnectionPerson?) : VideoItem() {

    override fun getName() = personData?.name.orEmpty()

    override fun getInitials() = ParticipantInitials.initialsOf(getName())

    override fun getAvatarUrl() = personData?.pictureUrl
}
