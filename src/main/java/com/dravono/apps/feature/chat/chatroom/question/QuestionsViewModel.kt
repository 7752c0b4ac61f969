/*
 * Drives the questions page of a live discussion through the paging base class. Each load fetches
 * the set channel's messages, keeps only the question ones and wraps them as list rows, while a
 * shimmer row stands in until the first result or error. setup must run first: without a channel
 * id the page source fails and sendMessage does nothing. A new question is shown at once as a
 * local SENDING message in state.message, then replaced by the server copy marked SENT, which is
 * also put at the top of the list. Vote results replace the matching row in place, and taps on
 * users go out as events.
 */
package com.dravono.apps.feature.chat.chatroom.question

import androidx.lifecycle.LiveData
import app.chat.model.Mention
import app.chat.model.MessageInfo
import app.chat.model.MessagePosition
import app.chat.model.MessageStatus
import app.chat.model.Participant
import app.chat.model.QuestionMessage
import app.chat.model.UserParticipant
import com.dravono.apps.core.common.DateProvider
import com.dravono.apps.core.data.ChatRepository
import com.dravono.apps.core.data.model.CursorPaginatedListResponse
import com.dravono.apps.core.ui.base.ViewDependencies
import com.dravono.apps.core.ui.base.list.PagingViewModel
import com.dravono.apps.feature.chat.ChatAccountManager
import com.dravono.apps.feature.chat.chatroom.ChatMessageMapper
import com.dravono.apps.feature.chat.chatroom.ChatRoomCommunicator
import com.dravono.apps.feature.chat.chatroom.MessageVoteToggler
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.UUID
import javax.inject.Inject
import livedata.SingleLiveEvent
import logging.Logger

/**
 * Questions of a live discussion: lists them (most voted first, as the server sends them), asks
 * new ones and toggles the current user's upvote.
 */
@HiltViewModel
class QuestionsViewModel @Inject internal constructor(
    baseDependencies: ViewDependencies,
    private val chatsRepository: ChatRepository,
    private val messageMapper: ChatMessageMapper,
    private val voteToggler: MessageVoteToggler,
    private val accountManager: ChatAccountManager,
    private val dateProvider: DateProvider
) : PagingViewModel<QuestionListItem, QuestionsState>(baseDependencies) {

    /**
     * Null until setup; a null channelId makes loading fail and sending return early.
     */
    private var channelId: String? = null
    private var communicator: ChatRoomCommunicator? = null

    /**
     * Exposed read-only through events() as LiveData, so only this class posts to it.
     */
    private val eventSource = SingleLiveEvent<QuestionsEvent>()

    fun events(): LiveData<QuestionsEvent> = eventSource

    fun setup(channelId: String, communicator: ChatRoomCommunicator) {
        this.channelId = channelId
        this.communicator = communicator
    }

    /**
     * The first state holds just the MessageResolver shimmer row; updateItems and onPageError both
     * strip it out.
     */
    override fun getViewState(): QuestionsState = QuestionsState(items = listOf(MessageResolver))

    override fun getCurrentPageSource(): Observable<CursorPaginatedListResponse<QuestionListItem>> {
        // Returns a failing stream instead of throwing, so the missing channel reaches the
        // subscriber as an error.
        val id = channelId ?: return Observable.error(IllegalStateException("No questions channel"))
        return chatsRepository.getQuestions2(id, null, MAX_QUESTIONS)
            .map { publicChannel ->
                val questions = publicChannel.channel.messages
                    .mapNotNull { messageMapper.toChatMessage(it.messageFragment) as? QuestionMessage }
                    .map { Question(it) }
                // Messages that map to null or to something other than a QuestionMessage are
                // dropped, so a channel with 5 messages of which 3 are questions yields 3 rows.
                CursorPaginatedListResponse.of<QuestionListItem>(questions)
            }
    }

    override fun updateItems(items: List<QuestionListItem>) {
        // Removing MessageResolver here clears the shimmer once any page arrives, even an empty
        // one, and a successful load also clears a previous error.
        updateState(currentState.copy(items = items.filter { it !is MessageResolver }, isRefreshing = false, errorMessage = null))
    }

    override fun onPageError(throwable: Throwable) {
        // Rows already shown are kept; only the shimmer goes, and the message comes from the
        // exception handler.
        Logger.error(throwable, "Error fetching questions!")
        updateState(
            currentState.copy(
                items = currentState.items.filter { it !is MessageResolver },
                isRefreshing = false,
                errorMessage = exceptionHandler.getErrorMessage(throwable)
            )
        )
    }

    /** An empty question is refused. */
    fun sendMessage(text: String, mentions: List<Mention>) {
        // Returns without touching state when setup has not run, the text is only whitespace, or
        // there is no account.
        val id = channelId ?: return
        if (text.isBlank()) return
        val sender = accountManager.account ?: return

        // The local copy gets a random id under a local/ prefix and starts with no votes and no
        // reactions.
        val local = QuestionMessage(
            info = MessageInfo(
                id = "local/${UUID.randomUUID()}",
                sender = sender,
                date = dateProvider.now(),
                status = MessageStatus.SENDING,
                position = MessagePosition.SINGLE,
                reactions = emptyList(),
                myReaction = null
            ),
            text = text,
            isVoted = false,
            votes = 0,
            mentions = mentions
        )
        // Publishing before the request starts lets the page show the question as sending right
        // away.
        updateState(currentState.copy(message = local))

        // On failure the local copy is kept with SENDING_ERROR and an error message; on success
        // the server's question is put before the current rows rather than reloading the list. If
        // the reply does not map to a QuestionMessage the cast throws and the onError branch runs.
        addDisposable(
            chatsRepository.sendQuestionMessage2(id, text, emptyList())
                .subscribeOn(schedulerProvider.ioScheduler)
                .map { messageMapper.toChatMessage(it.postMessage.messageFragment) as QuestionMessage }
                .observeOn(schedulerProvider.mainScheduler)
                .subscribeBy(
                    onError = { throwable ->
                        Logger.error(throwable, "Error sending a question")
                        updateState(
                            currentState.copy(
                                message = local.copy(status = MessageStatus.SENDING_ERROR) as QuestionMessage,
                                errorMessage = exceptionHandler.getErrorMessage(throwable)
                            )
                        )
                    },
                    onSuccess = { question ->
                        updateState(
                            currentState.copy(
                                items = listOf<QuestionListItem>(Question(question)) + currentState.items,
                                message = question.copy(status = MessageStatus.SENT) as QuestionMessage
                            )
                        )
                    }
                )
        )
    }

    /**
     * Each emission from the toggler replaces the matching row; errors are only logged, so the row
     * stays as it was.
     */
    fun voteQuestion(message: QuestionMessage) {
        addDisposable(
            voteToggler.toggleVote(message)
                .subscribeOn(schedulerProvider.ioScheduler)
                .observeOn(schedulerProvider.mainScheduler)
                .subscribeBy(
                    onError = { throwable -> Logger.error(throwable, "Error voting on a question") },
                    onNext = { question -> replaceQuestion(question) }
                )
        )
    }

    /**
     * Navigation itself is left to whoever observes events().
     */
    fun openUserDetails(userId: String) {
        eventSource.postValue(QuestionsEvent.OpenUserDetail(userId))
    }

    /** Only people have details to open. */
    fun openUserDetails(sender: Participant) {
        if (sender is UserParticipant) {
            // The id comes from the wrapped user, not from the participant itself.
            openUserDetails(sender.wrapped.userId)
        }
    }

    /**
     * Matches by id, so a question absent from the list changes nothing, and every row with that
     * id is replaced.
     */
    private fun replaceQuestion(question: QuestionMessage) {
        val items = currentState.items.map {
            if (it is Question && it.id == question.id) Question(question) else it
        }
        updateState(currentState.copy(items = items))
    }

    private companion object {
        /**
         * Passed as the third argument of every page request.
         */
        const val MAX_QUESTIONS = 100
    }
}
