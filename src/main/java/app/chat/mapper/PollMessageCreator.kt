/*
 * Builds a poll message from its question text and returns null when that text is null or empty.
 */
package app.chat.mapper

import app.chat.model.MessageInfo
import app.chat.model.PollMessage
import javax.inject.Inject

internal class PollMessageCreator @Inject constructor() {

    fun create(question: String?, info: MessageInfo) =
        if (question.isNullOrEmpty()) {
            null
        } else {
            PollMessage(info, question)
        }
}
