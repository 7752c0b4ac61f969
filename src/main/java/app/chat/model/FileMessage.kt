/*
 * Holds a message that carries a file, with its name, link and content type. Every shared field
 * reads from the wrapped MessageInfo, and withInfo returns a copy with only that info replaced, so
 * the file fields stay as they were.
 */
package app.chat.model

import java.time.ZonedDateTime

data class FileMessage(
    private val info: MessageInfo,
    val fileName: String?,
    val url: String?,
    val contentType: String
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
