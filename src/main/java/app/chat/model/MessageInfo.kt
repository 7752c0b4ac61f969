package app.chat.model

import java.time.ZonedDateTime

/**
 * The fields every message item shares.
 */
data class MessageInfo(
    val id: String,
    val sender: Participant,
    val date: ZonedDateTime,
    val status: MessageStatus,
    val position: MessagePosition,
    val reactions: List<Reaction>,
    val myReaction: Reaction?
)
