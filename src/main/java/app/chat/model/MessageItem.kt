package app.chat.model

import com.dravono.apps.feature.chat.chatroom.model.Message

/**
 * A message sent by a participant. Its shared fields live in a MessageInfo, which copy replaces
 * through withInfo.
 */
sealed class MessageItem : DatedMessage(), Message {
    abstract override val id: String

    abstract fun withInfo(info: MessageInfo): MessageItem

    fun copy(
        status: MessageStatus = this.status,
        position: MessagePosition = this.position
    ): MessageItem = withInfo(
        MessageInfo(id, sender, date, status, position, reactions, myReaction)
    )
}
