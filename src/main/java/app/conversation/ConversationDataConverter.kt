/*
 * Copies a ConversationData into a Conversation field by field.
 */
package app.conversation

import app.data.ConversationData
import conversation.Conversation
import javax.inject.Inject

class ConversationDataConverter @Inject constructor() {

    fun convert(conversation: ConversationData): Conversation =
            with(conversation) {
                // Arguments are positional, so their order must match the Conversation
                // constructor. Null entries are dropped from imageUrls, e.g. [a, null, b] becomes
                // [a, b].
                Conversation(
                        id,
                        channelUserId,
                        name,
                        description,
                        channelUserCount,
                        updatedDate,
                        imageUrls.filterNotNull(),
                        joined,
                        notSeenMessageCount,
                        conversationImage,
                        isLiveStream
                )
            }
}
