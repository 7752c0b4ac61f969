/*
 * Builds a short flow for an exhibitor chat. It loads the context the exhibitor's chat belongs to,
 * either its community or its first event depending on the scope, and wraps it in an
 * ExhibitorChatEvent. The flow first emits a loading state and then either the loading-off state
 * plus the event, or the loading-off state with a generic network error message.
 */
package com.dravono.apps.feature.chat.chatroom

import app.chat.model.ChatScope
import resources.StringRes
import com.dravono.apps.core.common.StringResourceProvider
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.repository.ExhibitorRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class ExhibitorChatEventsProvider @Inject constructor(
    private val exhibitorRepository: ExhibitorRepository,
    private val stringResourceProvider: StringResourceProvider,
) {

    fun observeChatEvents(
        exhibitorId: String,
        chatRoomContext: ChatScope?,
    ): Flow<ChatRoomItem> {
        // A null scope is handled the same way as a community scope.
        return when (chatRoomContext) {
            is ChatScope.CommunityScope,
            null,
            -> {
                fetchChatEvents(
                    exhibitorDataFetcher = { exhibitorRepository.observeBasicExhibitor(exhibitorId).first() },
                    chatEventCreator = { exhibitor ->
                        ChatRoomItem.ExhibitorChatEvent(
                            exhibitorId = exhibitorId,
                            contentContext = ContentContext.Community(exhibitor.communityId),
                        )
                    }
                )
            }

            is ChatScope.EventScope -> {
                fetchChatEvents(
                    exhibitorDataFetcher = { exhibitorRepository.getFirstEventIdForExhibitor(exhibitorId) },
                    chatEventCreator = { eventId ->
                        ChatRoomItem.ExhibitorChatEvent(
                            exhibitorId = exhibitorId,
                            contentContext = ContentContext.Event(eventId),
                        )
                    }
                )
            }
        }
    }

    /**
     * On success the sequence is loading true, loading false, then the created item. On failure it
     * is loading true (if that emit succeeded), then loading false with an error. The creator runs
     * outside the guard, so an exception thrown there propagates.
     */
    private fun <T> fetchChatEvents(
        exhibitorDataFetcher: suspend () -> T,
        chatEventCreator: (T) -> ChatRoomItem,
    ): Flow<ChatRoomItem> = flow {
        // The loading emission is part of the guarded block, so its failure is reported as an error too
        val fetchExhibitorResult = runCatching {
            emit(ChatRoomItem.UpdateState(isLoading = true))
            exhibitorDataFetcher()
        }
        // Only one of this branch and the next one runs, because a result is either a success or
        // holds an exception.
        if (fetchExhibitorResult.isSuccess) {
            emit(ChatRoomItem.UpdateState(isLoading = false))
            emit(chatEventCreator(fetchExhibitorResult.getOrThrow()))
        }
        // The failure itself is not passed on; only the generic localized string reaches the UI.
        if (fetchExhibitorResult.exceptionOrNull() != null) {
            emit(ChatRoomItem.UpdateState(
                isLoading = false,
                errorMessage = stringResourceProvider.getString(StringRes.error_universal_check_network_and_retry)
            ))
        }
    }
}
