package com.dravono.apps.feature.chat.list.account

import app.chat.model.Participant

/**
 * An account the user can chat as: themselves or an exhibitor they manage.
 */
data class Account(
    val participant: Participant,
    val description: String,
    val unreadsCount: Int?,
    val hasChannels: Boolean,
    val isCurrent: Boolean = false
) {
    val id: String get() = participant.id
    val name: String get() = participant.name
    val imageUrl: String? get() = participant.image
    val unreadCount: Int get() = unreadsCount ?: 0
}
