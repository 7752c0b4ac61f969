/*
 * Builds one system message from the external-message attachments of a chat message. Attachments
 * of any other kind are dropped, and if none remain, null is returned. The rest are grouped by
 * type string, and the formatter turns each group of the four known types into text; the texts are
 * joined with newlines.
 */
package app.chat.mapper

import com.dravono.apps.android.chatapi.fragment.MessageFragment
import com.dravono.apps.feature.chat.chatroom.mappers.system.SystemMessageFormatter
import com.dravono.apps.feature.chat.chatroom.mappers.system.SystemMessageType
import app.chat.model.MessageInfo
import app.chat.model.MessagePosition
import app.chat.model.SystemMessage
import javax.inject.Inject

internal class SystemMessageCreator @Inject constructor(
    private val attachmentConverter: SystemMessageFormatter
) {

    fun create(info: MessageInfo, attachments: List<MessageFragment.Attachment>): SystemMessage? {
        val systemAttachments = attachments.mapNotNull { it.onExternalMessageAttachment }
        if (systemAttachments.isEmpty()) {
            return null
        }

        val attachmentsByType = systemAttachments.groupBy { it.type }
        // This order sets the line order: removed and added attachments give the added line first.
        // Types outside these four are skipped.
        val systemTypes: List<SystemMessageType> = listOf(
            SystemMessageType.USER_ADDED,
            SystemMessageType.USER_REMOVED,
            SystemMessageType.USER_LEAVE,
            SystemMessageType.CHANNEL_CLOSE
        )
        // If every attachment has an unknown type, this is empty, yet a message is still returned.
        val allMessageAsString = systemTypes
            .mapNotNull { type ->
                attachmentsByType[type.value]?.let {
                    attachmentConverter.formatMessage(type.resources, it)
                }
            }
            .joinToString("\n")

        // Only id and date are taken from info, and the position is always SINGLE.
        return SystemMessage(info.id, info.date, allMessageAsString, MessagePosition.SINGLE)
    }
}
