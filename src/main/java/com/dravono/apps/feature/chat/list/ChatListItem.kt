/*
 * Sealed root type for chat list entries, so its subclasses must be in this package and module.
 */
package com.dravono.apps.feature.chat.list

sealed class ChatListItem
