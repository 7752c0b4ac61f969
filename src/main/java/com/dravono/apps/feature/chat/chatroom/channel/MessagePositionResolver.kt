/*
 * Works out where a message sits within a run of related neighbours and gives it a position of
 * SINGLE, TOP, MIDDLE or BOTTOM. Ordinary messages join a run only with neighbouring ordinary
 * messages that have the same sender id. System messages join any neighbouring system message. The
 * result is a copy holding the new position, or null when the stored position is already right, so
 * callers can skip entries that did not change.
 */
package com.dravono.apps.feature.chat.chatroom.channel

import app.chat.model.DatedMessage
import app.chat.model.MessageItem
import app.chat.model.MessagePosition
import app.chat.model.SystemMessage
import javax.inject.Inject

class MessagePositionResolver @Inject constructor() {

    fun updatePosition(
        currentMessage: DatedMessage,
        previousMessage: DatedMessage?,
        nextMessage: DatedMessage?
    ): DatedMessage? {
        return when (currentMessage) {
            is MessageItem -> {
                val previousMessageItem: MessageItem? = previousMessage as? MessageItem
                val nextMessageItem: MessageItem? = nextMessage as? MessageItem

                // A neighbour that is null or is not a MessageItem, such as a system message,
                // breaks the run.
                val hasSameSenderFromPrevious: Boolean =
                    previousMessageItem != null &&
                        currentMessage.sender.id == previousMessageItem.sender.id
                val hassSameSenderFromNext: Boolean =
                    nextMessageItem != null &&
                        currentMessage.sender.id == nextMessageItem.sender.id
                // Example: a previous message from the same sender and a next message from another
                // sender gives BOTTOM. The same sender on both sides gives MIDDLE, and neither
                // side gives SINGLE.
                val position: MessagePosition = if (hasSameSenderFromPrevious && hassSameSenderFromNext) {
                    MessagePosition.MIDDLE
                } else if (hasSameSenderFromPrevious) {
                    MessagePosition.BOTTOM
                } else if (hassSameSenderFromNext) {
                    MessagePosition.TOP
                } else {
                    MessagePosition.SINGLE
                }

                // Returning null instead of the unchanged object is how callers learn that nothing
                // changed.
                if (currentMessage.position != position) {
                    currentMessage.copy(position = position)
                } else {
                    null
                }
            }

            is SystemMessage -> {
                val previousSystemMessage: SystemMessage? = previousMessage as? SystemMessage
                val nextSystemMessage: SystemMessage? = nextMessage as? SystemMessage

                // The sender is not checked here. Any adjacent system message joins the run, and
                // an ordinary message next to it breaks the run.
                val hasPrevious: Boolean = previousSystemMessage != null
                val hasNext: Boolean = nextSystemMessage != null
                val position: MessagePosition = if (hasPrevious && hasNext) {
                    MessagePosition.MIDDLE
                } else if (hasPrevious) {
                    MessagePosition.BOTTOM
                } else if (hasNext) {
                    MessagePosition.TOP
                } else {
                    MessagePosition.SINGLE
                }
                if (currentMessage.position != position) {
                    currentMessage.copy(position = position)
                } else {
                    null
                }
            }
        }
    }
}
