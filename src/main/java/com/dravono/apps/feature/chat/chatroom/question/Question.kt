/*
 * Wraps a chat QuestionMessage as a list item whose id is the message id.
 */
package com.dravono.apps.feature.chat.chatroom.question

import app.chat.model.QuestionMessage
import com.dravono.apps.core.ui.base.WithId

data class Question(val wrapped: QuestionMessage) : QuestionListItem(), WithId {
    override val id: String
        get() = wrapped.id
}
