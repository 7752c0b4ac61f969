/*
 * Text chat message that keeps id, date, sender, status, reactions and position in one info object
 * and reads them through it, while text and mentions are held directly.
 */
package app.chat.model

import com.dravono.apps.feature.chat.chatroom.model.TextContent
import java.time.ZonedDateTime

data class TextMessage(
    private val info: MessageInfo,
    override val text: String,
    override val mentions: List<Mention>
) :
    MessageItem(), TextContent {
    override val id: String get() = info.id;
    override val date: ZonedDateTime get() = info.date;
    override val sender: Participant get() = info.sender;
    override val status: MessageStatus get() = info.status;
    override val myReaction: Reaction? get() = info.myReaction;
    override val reactions: List<Reaction> get() = info.reactions;
    override val position: MessagePosition get() = info.position;


    /**
     * Swaps the metadata through copy, so text and mentions stay unchanged.
     */
    override fun withInfo(info: MessageInfo): MessageItem {
        return this.copy(info = info);
    }
}
