package com.dravono.apps.feature.chat.list

/**
 * A placeholder row shown while a page of chats loads.
 */
object EmptyChatItem : ChatListItem()
