/*
 * Wraps a MessageInfo and forwards every shared field to it. A status or position change goes
 * through MessageItem.copy, which builds a new info and passes it to withInfo, so the question
 * text is kept.
 */
package app.chat.model

import java.time.ZonedDateTime

/**
 * A form or poll posted in the channel; text is its question.
 */
data class PollMessage(
    private val info: MessageInfo,
    val text: String
) : MessageItem() {
    override val id: String get() = info.id
    override val date: ZonedDateTime get() = info.date
    override val sender: Participant get() = info.sender
    override val status: MessageStatus get() = info.status
    override val myReaction: Reaction? get() = info.myReaction
    override val reactions: List<Reaction> get() = info.reactions
    override val position: MessagePosition get() = info.position

    override fun withInfo(info: MessageInfo): MessageItem {
        return this.copy(info = info)
    }
}
