package com.dravono.apps.feature.chat.video.client

import app.chat.model.UserParticipant
import app.ui.model.SimplePersonData
import app.ui.model.SimpleUser
import com.dravono.apps.feature.chat.video.ChatParticipant

/**
 * What the app's server attaches to a call connection (JSON, read by ConnectionDataParser): the
 * event person or the chat user behind it; either may be missing.
 */
data class ConnectionData(
    val eventPerson: ConnectionPerson?,
    val channelUser: ConnectionChannelUser?
)

/** An event person as a connection names it. */
data class ConnectionPerson(
    val id: String?,
    val name: String,
    val pictureUrl: String?
)

/** A chat user as a connection names it. */
data class ConnectionChannelUser(
    val id: String,
    val firstName: String?,
    val lastName: String?,
    val jobTitle: String?,
    val organization: String?,
    val pictureUrl: String?
) {
    fun toChatParticipant() = ChatParticipant(
        UserParticipant(
            SimpleUser(
                userId = id,
                data = SimplePersonData(firstName.orEmpty(), lastName.orEmpty(), jobTitle, organization, pictureUrl),
                status = null,
                isOnline = true
            )
        )
    )
}
