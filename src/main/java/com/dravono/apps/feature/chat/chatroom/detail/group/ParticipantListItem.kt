/*
 * Sealed root of the rows the participant list adapter can show.
 */
package com.dravono.apps.feature.chat.chatroom.detail.group

sealed class ParticipantListItem
