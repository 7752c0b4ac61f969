/*
 * Turns the repository's conversation stream for one view into a sectioned list state for the
 * screen. refresh marks the state as loading, runs clearDisposables, converts each emitted list
 * with the injected converter and subscribes. Every emission rebuilds the whole list in
 * onConversations, while a failure replaces the state with an error message and no items.
 * setViewId must be called before refresh, because reading the unset lateinit viewId throws.
 */
package com.dravono.apps.android.ui.conversation.list

import com.dravono.apps.android.seamless.R
import com.dravono.apps.core.common.StringResourceProvider
import com.dravono.apps.core.data.ChatRepository
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.Refreshable
import com.dravono.apps.core.ui.base.ViewDependencies
import conversation.Conversation
import conversation.HeaderItem
import conversation.ListItem
import app.conversation.ConversationDataConverter
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import logging.Logger

@HiltViewModel
class ConversationsViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    private val chatsRepository: ChatRepository,
    private val stringResourceProvider: StringResourceProvider,
    private val conversationDomainToUIModelConverter: ConversationDataConverter
) : BaseViewModel<ConversationsViewState>(baseDependencies), Refreshable {

    private lateinit var viewId: String

    init {
        setState(ConversationsViewState())
    }

    // Joined chat rooms come first; the unjoined ones get their own header only when both groups exist
    private fun onConversations(conversations: List<Conversation>) {
        val listElements = mutableListOf<ListItem>()
        // groupBy only creates keys that occur, so an empty input adds no headers and ends with an
        // empty item list.
        val groupedConversations = conversations.groupBy { it.joined }

        if (groupedConversations.containsKey(true)) {
            listElements.add(HeaderItem(stringResourceProvider.getString(R.string.chatrooms_joined)))
            val joinedChatroomsList = groupedConversations.getValue(true)
            // compareValues sorts ascending and treats a null updatedDate as smallest, so after
            // the reversal below null dates come last.
            val sortedJoinedChatroomsList = joinedChatroomsList.sortedWith { o1, o2 ->
                compareValues(o1.updatedDate, o2.updatedDate)
            }
            // Reversing the ascending sort gives newest first: dates 1, 3, 2 end up as 3, 2, 1.
            listElements.addAll(sortedJoinedChatroomsList.reversed())
        }

        if (groupedConversations.containsKey(false)) {
            if (groupedConversations.containsKey(true)) {
                listElements.add(
                    HeaderItem(
                        stringResourceProvider.getString(R.string.unjoin_header_chat_room_list_label)
                    )
                )
            }

            val unjoinedChatroomsList = groupedConversations.getValue(false)
            val sortedUnjoinedChatroomsList = unjoinedChatroomsList.sortedWith { o1, o2 ->
                compareValues(o1.updatedDate, o2.updatedDate)
            }

            listElements.addAll(sortedUnjoinedChatroomsList.reversed())
        }

        setState(
            ConversationsViewState(
                items = listElements,
                isLoading = false
            )
        )
    }

    private fun onError(throwable: Throwable) {
        Logger.d(throwable, "Error fetching conversations")

        // exceptionHandler comes from the base class, and items fall back to the empty default, so
        // any list shown before the error is replaced.
        val errorMessage = exceptionHandler.getErrorMessage(throwable)

        setState(
            ConversationsViewState(
                isLoading = false,
                errorMessage = errorMessage
            )
        )
    }

    fun setViewId(viewId: String) {
        this.viewId = viewId
    }

    override fun refresh() {
        // copy keeps the current items visible while the new load runs.
        setState(state.copy(isLoading = true))

        // This runs before the new subscription is added, so the new subscription is never among
        // those cleared here.
        clearDisposables()

        val disposable = chatsRepository.getConversationsForView(viewId)
            .map { conversationListData ->
                conversationListData.map {
                    // Each emission is converted item by item, so one domain list becomes one UI
                    // list.
                    conversationDomainToUIModelConverter.convert(it)
                }
            }

        // onNext can fire many times, and each call replaces the whole state.
        addDisposable(
            disposable.subscribeBy(onError = ::onError, onNext = ::onConversations)
        )
    }
}
