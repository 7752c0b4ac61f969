/*
 * Chat message about a video call, holding the call room and whether the call has ended; every
 * shared message property reads through a single info object.
 */
package app.chat.model

import java.time.ZonedDateTime

data class VideoCallMessage(
    private val info: MessageInfo,
    val callRoom: CallRoom,
    val hasEnded: Boolean
) : MessageItem() {
    override val id: String get() = info.id;
    override val date: ZonedDateTime get() = info.date;
    override val sender: Participant get() = info.sender;
    override val status: MessageStatus get() = info.status;
    override val myReaction: Reaction? get() = info.myReaction;
    override val reactions: List<Reaction> get() = info.reactions;
    override val position: MessagePosition get() = info.position;

    /**
     * Swaps only that info object through copy, keeping the room and ended flag.
     */
    override fun withInfo(info: MessageInfo): MessageItem {
        return this.copy(info = info);
    }
}
