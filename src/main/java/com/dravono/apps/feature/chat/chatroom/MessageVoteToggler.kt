/*
 * Toggles the user's vote on a question message with an optimistic update. The returned Observable
 * emits the locally flipped copy first, then the server's version. It passes the unchanged message
 * to onErrorEmitItem as the fallback if the request fails.
 */
package com.dravono.apps.feature.chat.chatroom

import appstate.AppStateManager
import app.chat.model.QuestionMessage
import com.dravono.apps.android.chatapi.type.VoteState
import com.dravono.apps.core.common.rxUtils.mapNotNull
import com.dravono.apps.core.common.rxUtils.onErrorEmitItem
import com.dravono.apps.core.data.ChatRepository
import io.reactivex.rxjava3.core.Observable
import java.net.UnknownHostException
import javax.inject.Inject

class MessageVoteToggler @Inject constructor(
    private val chatsRepository: ChatRepository,
    private val appStateManager: AppStateManager,
    private val mapper: ChatMessageMapper
) {

    fun toggleVote(message: QuestionMessage): Observable<QuestionMessage> {
        // When offline, the stream fails at once with UnknownHostException and no optimistic item
        // is emitted.
        if (!appStateManager.isOnline()) {
            return Observable.error(UnknownHostException())
        }

        // Example: votes 4 with isVoted true gives delta -1. The optimistic copy shows 3 votes and
        // not voted, and the server is sent NONE.
        val delta = if (message.isVoted) -1 else 1

        val optimisticMessageUpdate = message.copy(
            isVoted = !message.isVoted,
            votes = message.votes + delta
        )

        val optimisticState = when {
            message.isVoted -> VoteState.NONE
            else -> VoteState.UP
        }

        // A server reply that doesn't map to a QuestionMessage is dropped, so the optimistic item
        // stays the last value.
        return chatsRepository.voteOnMessage2(message.id, optimisticState).toObservable()
            .mapNotNull { dto -> mapper.toChatMessage(dto) as? QuestionMessage }
            .startWithItem(optimisticMessageUpdate)
            .onErrorEmitItem(message)
    }
}
