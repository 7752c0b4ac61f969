/*
 * Gives the chat room screen one object for a channel's messages. initialize records what the
 * screen was opened for and must come first. getMessages then resolves the channel id, creating a
 * direct channel with the user when allowed, and fetches a page through the public or owned query.
 * Each loaded page refreshes the cached title, participants, membership id, scope and ChatRoom,
 * which the getters return and the communicator receives. send and observeMessageUpdates work only
 * once the channel id is known.
 */
package com.dravono.apps.feature.chat.chatroom

import android.net.Uri
import app.chat.model.ChangeType
import app.chat.model.ChatScope
import app.chat.model.DatedMessage
import app.chat.model.FileMessage
import app.chat.model.ImageMessage
import app.chat.model.MessageItem
import app.chat.model.Participant
import app.chat.model.QuestionMessage
import app.chat.model.TextMessage
import app.chat.model.VideoCallMessage
import com.apollographql.apollo3.api.Optional
import com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment
import com.dravono.apps.android.chatapi.fragment.MessageFragment
import com.dravono.apps.android.chatapi.type.CursorPaginationInput
import com.dravono.apps.android.chatapi.type.ExternalLinkType
import com.dravono.apps.core.data.ChatRepository
import com.dravono.apps.core.data.model.CursorPaginatedListResponse
import com.dravono.apps.feature.chat.ChatAccountManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * The channel page's access to the chat API: resolves (or creates) the channel it was opened for,
 * loads its messages page by page, sends messages and reactions and follows live message updates.
 * Whatever it learns about the room is published to the screen's [ChatRoomCommunicator].
 */
class ChannelApiFacade @Inject constructor(
    private val chatsRepository: ChatRepository,
    private val messageMapper: ChatMessageMapper,
    private val voteToggler: MessageVoteToggler,
    private val accountManager: ChatAccountManager
) {

    /** A message that arrived, changed or was deleted after the channel was loaded. */
    data class MessageUpdate(val message: DatedMessage, val changeType: ChangeType)

    /**
     * Set by initialize. Until then resolveChannelId fails, so getMessages does too.
     */
    private var initMode: ChannelSource? = null
    private var createIfMissing: Boolean = false
    /**
     * Receives the room after every loaded page.
     */
    private var communicator: ChatRoomCommunicator? = null

    /**
     * Known at once for a room source. For a user source it stays null until getMessages creates
     * the channel.
     */
    private var channelId: String? = null
    private var channelUserId: String? = null
    private var title: String? = null
    private var scope: ChatScope? = null
    private var participants: List<Participant> = emptyList()
    private var chatRoom: ChatRoom? = null
    /**
     * Counts the messages mapped across pages and is compared with the channel's message count to
     * decide if another page exists.
     */
    private var loadedCount: Int = 0
    /**
     * Set from the first page only, so a later call change shows only after a page loads with a
     * null cursor.
     */
    private var activeCallRoom: Boolean = false

    fun initialize(initMode: ChannelSource, createIfMissing: Boolean, communicator: ChatRoomCommunicator) {
        this.initMode = initMode
        this.createIfMissing = createIfMissing
        this.communicator = communicator
        channelId = (initMode as? ChannelSource.ChatRoomSource)?.chatRoomId
    }

    /** The channel id, once known: given by the room source, or found/created for a user source. */
    fun getChannelId(): String? = channelId

    /**
     * The current user's membership in the channel (its channel user id), once the channel is
     * loaded and the user is in it: what leaving and marking messages as seen act on.
     */
    fun getExistingChannelId(): String? = channelUserId

    /**
     * Null until a page has loaded.
     */
    fun getTitle(): String? = title

    fun getChannelInfo(): ChatRoom? = chatRoom

    /** The scope (event or community) the channel is linked to, used to open people and exhibitors. */
    fun getCommunicator(): ChatScope? = scope

    fun getParticipants(): List<Participant> = participants

    /**
     * Read from the account manager rather than from the loaded participants.
     */
    fun getCurrentParticipant(): Participant? = accountManager.account

    /**
     * Without an account, selfId is null, and every participant whose id isn't null is kept.
     */
    fun getOtherParticipants(): List<Participant> {
        val selfId = accountManager.account?.id
        return participants.filter { it.id != selfId }
    }

    fun hasActiveCallRoom(): Boolean = activeCallRoom

    /**
     * Loads the page after [cursor] (the id of the oldest message loaded so far), newest first.
     */
    fun getMessages(cursor: String?): Observable<CursorPaginatedListResponse<DatedMessage>> {
        // The returned stream fails when the channel id can't be resolved.
        return resolveChannelId().flatMapObservable { id ->
            val pagination = CursorPaginationInput(
                after = Optional.presentIfNotNull(cursor),
                first = Optional.Present(PAGE_SIZE)
            )
            // Only a room source opened as public uses the public query. Its response wraps the
            // fragment in a channel field, while the owned query returns it directly.
            val isPublic = (initMode as? ChannelSource.ChatRoomSource)?.isPublic == true
            val channel: Observable<ChannelMessagesFragment> = if (isPublic) {
                chatsRepository.getPublicChannelMessages(id, pagination).map { it.channel.channelMessagesFragment }
            } else {
                chatsRepository.getOwnedChannelMessages(id, pagination).map { it.channelMessagesFragment }
            }
            // A null cursor marks the first page, which resets the loaded count and the call-room
            // flag.
            channel.map { onChannelLoaded(id, it, isFirstPage = cursor == null) }
        }
    }

    fun send(message: MessageItem): Single<MessageItem> {
        // Needs the channel id already set, so for a user source a page must have loaded first.
        val id = channelId ?: return Single.error(IllegalStateException("No channel to send to"))
        // Text and question messages are sent with an empty list. File and image messages send
        // their url as a Uri. Any other type fails without a request.
        val request = when (message) {
            is TextMessage -> chatsRepository.sendTextMessage2(id, message.text, emptyList())
            is QuestionMessage -> chatsRepository.sendQuestionMessage2(id, message.text, emptyList())
            is FileMessage -> chatsRepository.sendFileMessage2(id, Uri.parse(message.url.orEmpty()))
            is ImageMessage -> chatsRepository.sendFileMessage2(id, Uri.parse(message.url.orEmpty()))
            else -> return Single.error(IllegalArgumentException("Unsupported message: $message"))
        }
        // The Single fails if the reply can't be mapped to a MessageItem.
        return request.map { toMessageItem(it.postMessage.messageFragment) }
    }

    /** Adds [reaction], or removes the current one when [reaction] is null. */
    fun reactToMessage(message: MessageItem, reaction: String?): Observable<MessageItem> {
        val request: Single<MessageFragment> = if (reaction == null) {
            // With no reaction given and none on the message, nothing is requested and the stream
            // completes empty.
            val current = message.myReaction?.name ?: return Observable.empty()
            chatsRepository.removeReaction2(message.id, current).map { it.removeReaction.messageFragment }
        } else {
            chatsRepository.addReaction2(message.id, reaction).map { it.addReaction.messageFragment }
        }
        return request.map { toMessageItem(it) }.toObservable()
    }

    fun toggleVote(message: QuestionMessage): Observable<QuestionMessage> = voteToggler.toggleVote(message)

    fun observeMessageUpdates(): Observable<MessageUpdate> {
        // The id is read at call time. Before it is known, this returns an empty stream that never
        // follows the channel later.
        val id = channelId ?: return Observable.empty()
        return chatsRepository.observeChannelMessagesLive(id)
            .toObservable()
            .concatMap { fragment ->
                val message = messageMapper.toChatMessage(fragment)
                // Updates the mapper can't show are skipped, and concatMap keeps the rest in
                // arrival order.
                if (message == null) {
                    Observable.empty()
                } else {
                    // Deleted takes precedence: a deleted message is DELETED even if its times
                    // match. Otherwise equal creation and update times mean NEW, and anything else
                    // means UPDATED.
                    val changeType = when {
                        fragment.deleted -> ChangeType.DELETED
                        fragment.updatedAt == fragment.createdAt -> ChangeType.NEW
                        else -> ChangeType.UPDATED
                    }
                    Observable.just(MessageUpdate(message, changeType))
                }
            }
    }

    /**
     * The cached id is used first. Otherwise only a user source with createIfMissing creates a
     * channel, and its id is cached on success so later calls skip the request.
     */
    private fun resolveChannelId(): Single<String> {
        channelId?.let { return Single.just(it) }
        val source = initMode as? ChannelSource.UserSource
            ?: return Single.error(IllegalStateException("Channel facade is not initialized"))
        if (!createIfMissing) {
            return Single.error(IllegalStateException("No channel with ${source.userId}"))
        }
        return chatsRepository.createChannelWithUser(source.userId, source.eventId)
            .doOnSuccess { channelId = it }
    }

    private fun onChannelLoaded(
        id: String,
        channel: ChannelMessagesFragment,
        isFirstPage: Boolean
    ): CursorPaginatedListResponse<DatedMessage> {
        title = channel.channelName
        participants = channel.channelUsers.mapNotNull { messageMapper.toParticipant(it.user.userFragment) }
        val selfId = accountManager.account?.id
        // The membership id is that of the channel user mapping to the current account. It stays
        // null when the user isn't in the channel.
        channelUserId = channel.channelUsers.firstOrNull { messageMapper.toParticipant(it.user.userFragment)?.id == selfId }?.id
        val links = channel.externalLinks.map { it.externalLinkFragment }
        // The first event link wins. Without one the community id is used, and with neither the
        // scope is null.
        scope = links.firstOrNull { it.type == ExternalLinkType.EVENT }?.let { ChatScope.EventScope(it.id) }
            ?: channel.communityId?.let { ChatScope.CommunityScope(it) }

        // Messages the mapper can't show are dropped and don't count toward loadedCount.
        val messages = channel.messages.mapNotNull { messageMapper.toChatMessage(it.messageFragment) }
        loadedCount = if (isFirstPage) messages.size else loadedCount + messages.size
        if (isFirstPage) {
            activeCallRoom = messages.any { it is VideoCallMessage && it.callRoom.isActive }
        }

        val isPublic = (initMode as? ChannelSource.ChatRoomSource)?.isPublic == true
        // Only public rooms get a channelId. Every room uses the id as its questions channel and
        // has video calls enabled.
        val room = ChatRoom(
            channelId = if (isPublic) id else null,
            questionsChannelId = id,
            title = title,
            participants = participants,
            videoCallEnabled = true
        )
        chatRoom = room
        communicator?.update(room)

        // With messageCount 70 and pages of 30, loadedCount goes 30, 60, 70, and hasNextPage goes
        // true, true, false. An empty page also ends paging, even short of 70.
        return CursorPaginatedListResponse(
            items = messages,
            endCursor = messages.lastOrNull()?.id,
            hasNextPage = messages.isNotEmpty() && loadedCount < channel.messageCount,
            totalCount = channel.messageCount
        )
    }

    /**
     * Throws when the mapper gives null or a non-MessageItem. Thrown inside map, it reaches
     * subscribers as an error.
     */
    private fun toMessageItem(fragment: MessageFragment): MessageItem =
        messageMapper.toChatMessage(fragment) as? MessageItem
            ?: throw IllegalStateException("Message ${fragment.id} can't be shown")

    private companion object {
        // Sent as first in every page request.
        const val PAGE_SIZE = 30
    }
}
