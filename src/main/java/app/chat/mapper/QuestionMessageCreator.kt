/*
 * Builds a question message from its text, vote state and score; it returns null only when the
 * text is null, so an empty string still yields a message.
 */
package app.chat.mapper

import com.dravono.apps.android.chatapi.fragment.MessageFragment
import com.dravono.apps.android.chatapi.type.VoteState
import app.chat.model.Mention
import app.chat.model.MessageInfo
import app.chat.model.QuestionMessage
import javax.inject.Inject

internal class QuestionMessageCreator @Inject constructor() {

    fun create(
        content: String?,
        message: MessageFragment,
        info: MessageInfo,
        mentions: List<Mention>
    ) = if (content == null) {
        null
    } else {
        // The message counts as voted for any own vote other than NONE, and votes carries the
        // score unchanged.
        QuestionMessage(
            info = info,
            text = content,
            isVoted = message.ownVote != VoteState.NONE,
            votes = message.score,
            mentions = mentions
        )
    }
}
