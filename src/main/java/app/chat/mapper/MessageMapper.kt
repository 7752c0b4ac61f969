/*
 * Turns a fetched chat message into a display model by choosing a creator from the message's raw
 * type string. Each creator receives only the inputs it uses, so some nullable arguments go unused
 * for a given type. A null result means either an unknown type, which is logged with the whole
 * message, or input that the chosen creator rejects.
 */
package app.chat.mapper

import com.dravono.apps.android.chatapi.fragment.FileFragment
import com.dravono.apps.android.chatapi.fragment.MessageFragment
import app.chat.model.CallRoom
import app.chat.model.DatedMessage
import app.chat.model.Mention
import app.chat.model.MessageInfo
import javax.inject.Inject
import logging.Logger

internal class MessageMapper @Inject constructor(
    private val videoCreator: VideoMessageCreator,
    private val regularCreator: RegularMessageCreator,
    private val questionCreator: QuestionMessageCreator,
    private val pollCreator: PollMessageCreator,
    private val systemCreator: SystemMessageCreator
) {

    fun mapMessage(
        callRoom: CallRoom?,
        info: MessageInfo,
        file: FileFragment?,
        content: String?,
        message: MessageFragment,
        mentions: List<Mention>
    ): DatedMessage? {
        // The match is exact and case-sensitive; an unknown string yields null and lands in the
        // else branch.
        return when (MessageType2.fromValue(message.type.rawValue)) {
            MessageType2.QUESTION -> questionCreator.create(content, message, info, mentions)
            // The raw values "form" and "poll" both build the same poll message.
            MessageType2.FORM_1 -> pollCreator.create(content, info)
            MessageType2.FORM_2 -> pollCreator.create(content, info)
            MessageType2.SYSTEM -> systemCreator.create(info, message.attachments)
            MessageType2.TYPE_REGULAR -> regularCreator.create(file, content, info, mentions)
            MessageType2.VIDEO_CALL_ROOM -> videoCreator.create(callRoom, info)
            else -> {
                Logger.instance.log("Unsupported type of message: $message")
                null
            }
        }
    }
}
