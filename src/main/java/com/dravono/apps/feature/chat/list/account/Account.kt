package com.dravono.apps.feature.chat.list.account

import app.chat.model.Participant
import java.io.Serializable

/**
 * An account the user can chat as: themselves or an exhibitor they manage. Serializable, so the
 * accounts sheet keeps its list in its arguments.
 */
data class Account(
    val participant: Participant,
    val description: String,
    val unreadsCount: Int?,
    val hasChannels: Boolean,
    val isCurrent: Boolean = false
) : Serializable {
    val id: String get() = participant.id
    val name: String get() = participant.name
    val imageUrl: String? get() = participant.image
    val unreadCount: Int get() = unreadsCount ?: 0
}
