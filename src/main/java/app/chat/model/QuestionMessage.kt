/*
 * Joins the shared MessageInfo with the question's text, mentions and vote state. The overrides
 * read from the info, while text and mentions fill TextContent. withInfo keeps votes and isVoted,
 * so a status or position change leaves the vote count as it was.
 */
package app.chat.model

import com.dravono.apps.feature.chat.chatroom.model.TextContent
import java.time.ZonedDateTime

/**
 * A question asked in a live discussion; isVoted tells whether the current user upvoted it.
 */
data class QuestionMessage(
    private val info: MessageInfo,
    override val text: String,
    val isVoted: Boolean,
    val votes: Int,
    override val mentions: List<Mention>
) : MessageItem(), TextContent {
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
