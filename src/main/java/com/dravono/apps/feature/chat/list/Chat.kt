/*
 * Holds one immutable chat list entry: its last message and date, unread count, images and call
 * flags.
 */
package com.dravono.apps.feature.chat.list

import com.dravono.apps.core.ui.base.WithId
import java.time.ZonedDateTime

/**
 * Extends the sealed ChatListItem so chat lists can hold it, and overrides id to meet WithId.
 */
data class Chat(
    override val id: String,
    val channelUserId: String,
    val name: String,
    val lastMessage: String?,
    val lastMessageDate: ZonedDateTime,
    val unreadCount: Int,
    val isLiveStream: Boolean,
    val icons: List<String?>,
    val chatImage: String?,
    val channelUserCount: Int,
    val joinCallEnabled: Boolean,
    val exhibitorIcon: String?
    ): ChatListItem(), WithId
