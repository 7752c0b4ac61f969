/*
 * Chooses one of three message shapes for a regular message: a file always wins over text, image
 * content types give an image message, and text is used only when there is no file.
 */
package app.chat.mapper

import com.dravono.apps.android.chatapi.fragment.FileFragment
import app.chat.model.FileMessage
import app.chat.model.ImageMessage
import app.chat.model.Mention
import app.chat.model.MessageInfo
import app.chat.model.MessageItem
import app.chat.model.TextMessage
import javax.inject.Inject

internal class RegularMessageCreator @Inject constructor() {

    fun create(
        file: FileFragment?,
        content: String?,
        info: MessageInfo,
        mentions: List<Mention>
    ): MessageItem? = when {
        // The prefix test is case-sensitive, so "image/png" gives an image message while any other
        // content type gives a file message.
        file != null && file.contentType.startsWith("image/") ->
            ImageMessage(info, file.downloadUrl)
        file != null ->
            FileMessage(info, file.name, file.downloadUrl, file.contentType)
        // Reached only without a file; null or empty text gives no message.
        content.isNullOrEmpty() ->
            null
        else ->
            TextMessage(info, content, mentions = mentions)
    }
}
