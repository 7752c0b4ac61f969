/*
 * Singleton list row that the adapter draws as a shimmer placeholder.
 */
package com.dravono.apps.feature.chat.chatroom.detail.group

object LoadingItem : ParticipantListItem()
