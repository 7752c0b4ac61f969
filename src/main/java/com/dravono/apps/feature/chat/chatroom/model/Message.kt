/*
 * Defines the fields shared by chat room messages: identity from WithId, plus sender, position,
 * timestamp, reactions, myReaction and status.
 */
package com.dravono.apps.feature.chat.chatroom.model

import app.chat.model.MessagePosition
import app.chat.model.MessageStatus
import app.chat.model.Participant
import app.chat.model.Reaction
import com.dravono.apps.core.ui.base.WithId
import java.time.ZonedDateTime

interface Message : WithId {
    val sender: Participant
    val position: MessagePosition
    val date: ZonedDateTime
    val reactions: List<Reaction>
    val myReaction: Reaction?
    val status: MessageStatus
}
