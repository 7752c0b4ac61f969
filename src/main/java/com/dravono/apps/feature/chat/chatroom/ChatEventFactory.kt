/*
 * Turns a chat room's scope into a stream of ChatRoomEvents that opens the right person screen.
 * observeChatEvents picks a fetcher and an event builder for the scope and passes both to
 * chatEventFlow. chatEventFlow wraps the fetch in loading-state updates and error reporting. The
 * builders convert fetched person info into an event-person detail for that event or community,
 * and fall back to a plain user detail when no info comes back.
 */
package com.dravono.apps.feature.chat.chatroom

import app.chat.model.ChatScope
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import com.dravono.apps.core.data.repository.PeopleRepository
import app.res.ExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import person.EventPersonInfoConverter
import javax.inject.Inject

/**
 * Builds chat room events for opening a person's details.
 *
 * Responsibilities:
 * 1. Fetching the person's info and constructing domain objects.
 * 2. Emitting the loading state around the fetch.
 * 3. Transforming successful data into UI actions, or failures into error messages.
 */
class ChatEventFactory @Inject constructor(
    private val personRepository: PeopleRepository,
    private val eventPersonConverter: EventPersonInfoConverter,
    private val exceptionHandler: ExceptionHandler
) {

    /**
     * 2. Factory for community-specific events
     */
    private fun createCommunityChat(userId: String, personInfo: BasicEventPersonInfo?, communityId: String): ChatRoomEvent {
        // A null result from the repository is not an error: it leads to the plain user detail for
        // userId instead.
        return if (personInfo != null) {
            val eventPerson = eventPersonConverter.convertForCommunity(personInfo, communityId)

            ChatRoomEvent.OpenEventPersonDetail(eventPerson)
        } else {
            ChatRoomEvent.OpenUserDetail(userId)
        }
    }

    /**
     * 1. Factory for event-specific events
     */
    private fun createEventChat(userId: String, personInfo: BasicEventPersonInfo?, eventId: String): ChatRoomEvent {
        return if (personInfo != null) {
            ChatRoomEvent.OpenEventPersonDetail(eventPersonConverter.convertForEvent(personInfo, eventId))
        } else {
            ChatRoomEvent.OpenUserDetail(userId)
        }
    }

    /**
     * 3. main logic flow with error handling
     */
    private fun chatEventFlow(
        eventPersonFetcher: suspend () -> BasicEventPersonInfo?,
        chatEventCreator: (BasicEventPersonInfo?) -> ChatRoomEvent
    ): Flow<ChatRoomEvent> = flow {
        // The loading emit and the fetch both sit inside runCatching, so an exception from the
        // fetcher reaches onFailure instead of ending the flow.
        runCatching {
            emit(ChatRoomEvent.UpdateState(isLoading = true))
            eventPersonFetcher()
        }
            .onSuccess { person ->
                emit(ChatRoomEvent.UpdateState(isLoading = false))
                // Loading is cleared before the event is emitted. An exception thrown by
                // chatEventCreator here is outside runCatching and is not turned into an error
                // message.
                emit(chatEventCreator(person))
            }.onFailure { error ->
                emit(ChatRoomEvent.UpdateState(isLoading = false, errorMessage = exceptionHandler.getErrorMessage(error)))
            }
    }

    /**
     * 4. main flow selector based on scope
     */
    fun observeChatEvents(userId: String, chatRoomContext: ChatScope?): Flow<ChatRoomEvent> {
        // For a scoped chat the emissions are UpdateState(loading true), then either
        // UpdateState(loading false) followed by the open event, or a single UpdateState(loading
        // false, errorMessage).
        return when (chatRoomContext) {
            is ChatScope.EventScope -> {
                val eventId = chatRoomContext.eventId
                chatEventFlow(
                    eventPersonFetcher = { personRepository.getPersonInfoForEvent(userId, eventId) },
                    chatEventCreator = { person -> createEventChat(userId, person, eventId) }
                )
            }

            is ChatScope.CommunityScope -> {
                val communityId = chatRoomContext.communityId
                chatEventFlow(
                    eventPersonFetcher = { personRepository.getPersonInfoForCommunity(userId, communityId) },
                    chatEventCreator = { person -> createCommunityChat(userId, person, communityId) }
                )
            }

            // Without a scope nothing is fetched: the flow emits only OpenUserDetail, with no
            // loading updates.
            null -> flowOf(ChatRoomEvent.OpenUserDetail(userId))
        }
    }
}
