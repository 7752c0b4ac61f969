/*
 * Wraps the chat API's Apollo client for the rest of the app, exposing each operation as an RxJava
 * or coroutine stream. Queries become Observables, mutations become a Single of their last
 * response or a Completable that drops the data, and subscriptions become Flowables or a Flow.
 * Every subscription reads the access token only when it is subscribed to, so a later sign-in is
 * picked up and a missing token surfaces as a stream error. The only shared state is the locally
 * known unread count: declareMessagesSeen writes it and observeLocalUnreadChatCount reads it.
 */
package com.dravono.apps.core.data.graphql

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.dravono.apps.android.chatapi.AddReactionMutation
import com.dravono.apps.android.chatapi.ChannelUserActivitySubscription
import com.dravono.apps.android.chatapi.CreateChannelMutation
import com.dravono.apps.android.chatapi.CreateVideoCallRoomMutation
import com.dravono.apps.android.chatapi.DeclareLatestMessageSeenMutation
import com.dravono.apps.android.chatapi.DeleteMessagesMutation
import com.dravono.apps.android.chatapi.JoinChannelMutation
import com.dravono.apps.android.chatapi.JoinVideoCallRoomMutation
import com.dravono.apps.android.chatapi.LeaveChannelMutation
import com.dravono.apps.android.chatapi.LeaveVideoCallRoomMutation
import com.dravono.apps.android.chatapi.MessageUpdatedSubscribtionSubscription
import com.dravono.apps.android.chatapi.MyChannelQuery
import com.dravono.apps.android.chatapi.NewMessageSubscription
import com.dravono.apps.android.chatapi.OwnedChannelDetailsQuery
import com.dravono.apps.android.chatapi.OwnedChannelMessagesQuery
import com.dravono.apps.android.chatapi.OwnedUsersQuery
import com.dravono.apps.android.chatapi.PublicChannelDetailsQuery
import com.dravono.apps.android.chatapi.PublicChannelMessagesQuery
import com.dravono.apps.android.chatapi.PublicChannelsQuery
import com.dravono.apps.android.chatapi.QuestionsQuery
import com.dravono.apps.android.chatapi.RemoveReactionMutation
import com.dravono.apps.android.chatapi.RequestFileUploadMutation
import com.dravono.apps.android.chatapi.SendMessageMutation
import com.dravono.apps.android.chatapi.VideoCallRoomCreatedSubscribtionSubscription
import com.dravono.apps.android.chatapi.VoteOnMessageMutation
import com.dravono.apps.android.chatapi.fragment.MessageFragment
import com.dravono.apps.android.chatapi.fragment.VideoCallRoom
import com.dravono.apps.android.chatapi.type.CreateMessageInput
import com.dravono.apps.android.chatapi.type.CursorPaginationInput
import com.dravono.apps.android.chatapi.type.ExternalLinkInput
import com.dravono.apps.android.chatapi.type.PublicChannelFilterInput
import com.dravono.apps.android.chatapi.type.VideoCallProviderEnum
import com.dravono.apps.android.chatapi.type.VoteState
import com.dravono.apps.core.data.SessionManager
import com.dravono.apps.core.graphql.toDataFlow
import com.dravono.apps.core.graphql.toObservable
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.processors.BehaviorProcessor
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * The chat API, as ChatRepository uses it: its queries and mutations over HTTP, its subscriptions
 * over the web socket of the chat client. Subscriptions carry the signed-in user's access token.
 */
@Singleton
class ChatApiClient @Inject constructor(
    @ApolloClientForChatApi private val client: ApolloClient,
    private val sessionManager: SessionManager
) {
    /** The unread count as known after this device marked messages seen. */
    private val localUnreadCount = BehaviorProcessor.create<Int>()

    /**
     * requireNotNull throws IllegalArgumentException when the session has no token; every caller
     * sits inside Flowable.defer or a flow builder, so the throw reaches the subscriber as onError
     * instead of escaping the method call.
     */
    private fun jwtToken(): String = requireNotNull(sessionManager.getAccessToken()) { "No access token for the chat API" }

    /**
     * No fetch policy is set here, so the client's default applies; declareMessagesSeen and
     * observeUnreadChatCount force NetworkOnly on this same query when they need fresh counts.
     */
    fun getOwnedUsers(): Observable<OwnedUsersQuery.Data> =
        client.query(OwnedUsersQuery()).toObservable()

    fun getOwnedChannelDetails(channelId: String): Observable<OwnedChannelDetailsQuery.Data> =
        client.query(OwnedChannelDetailsQuery(channelId)).toObservable()

    /**
     * The cursor pagination input is passed through unchanged; building the after or before cursor
     * and the page size is left to the caller.
     */
    fun getOwnedChannelMessages(channelId: String, pagination: CursorPaginationInput): Observable<OwnedChannelMessagesQuery.Data> =
        client.query(OwnedChannelMessagesQuery(channelId, pagination)).toObservable()

    fun getPublicChannelDetails(userId: String, channelId: String): Observable<PublicChannelDetailsQuery.Data> =
        client.query(PublicChannelDetailsQuery(asUserId = userId, channelId = channelId)).toObservable()

    /**
     * Each link becomes its own filter entry, and the list is always sent as Present, so an empty
     * links list sends an empty filter list rather than leaving the filters out.
     */
    fun getPublicChannels(links: List<ExternalLinkInput>, asUserId: String): Observable<PublicChannelsQuery.Data> =
        client.query(
            PublicChannelsQuery(
                asUserId = asUserId,
                filters = Optional.Present(links.map { PublicChannelFilterInput(externalLink = Optional.Present(it)) })
            )
        ).toObservable()

    /**
     * Unlike the owned-channel variant, this query is made on behalf of asUserId, which the server
     * needs for public channels.
     */
    fun getPublicChannelMessages(channelId: String, pagination: CursorPaginationInput, asUserId: String): Observable<PublicChannelMessagesQuery.Data> =
        client.query(PublicChannelMessagesQuery(channelId = channelId, asUserId = asUserId, pagination = pagination)).toObservable()

    /**
     * One page of the channels of the given users; the first owned user carries them.
     */
    fun getMyChannels(limit: Int, offset: Int, userIds: List<String>): Observable<MyChannelQuery.OwnedUser> =
        client.query(MyChannelQuery(userIds = userIds, limit = limit, offset = offset))
            .toObservable()
            .map { it.viewer.ownedUsers.first() }

    /**
     * questionIds is used as the "after" cursor: null leaves it absent so the first page is read,
     * and maxQuestions sets how many items the page holds.
     */
    fun getQuestions(channelId: String, questionIds: String?, asUserId: String, maxQuestions: Int): Observable<QuestionsQuery.Data> =
        client.query(
            QuestionsQuery(
                userId = asUserId,
                channelId = channelId,
                pagination = CursorPaginationInput(after = Optional.presentIfNotNull(questionIds), first = Optional.Present(maxQuestions))
            )
        ).toObservable()

    /**
     * lastOrError keeps only the final response of the mutation stream; if that stream completes
     * without any data, the Single fails with NoSuchElementException.
     */
    fun sendMessage(message: CreateMessageInput, asUserId: String): Single<SendMessageMutation.Data> =
        client.mutation(SendMessageMutation(asUserId = asUserId, message = message)).toObservable().lastOrError()

    /**
     * The arguments are positional, so their order (asUserId, fileName, contentType, size) must
     * match the mutation's constructor. The response carries the upload form that AmazonApiClient
     * posts.
     */
    fun requestFileUpload(fileName: String, contentType: String, size: Int, asUserId: String): Single<RequestFileUploadMutation.Data> =
        client.mutation(RequestFileUploadMutation(asUserId, fileName, contentType, size)).toObservable().lastOrError()

    /**
     * Because ids is a vararg placed before asUserId, callers must pass asUserId by name. Each
     * deleted message comes back as its fragment, in the order of the server's list.
     */
    fun deleteMessages(vararg ids: String, asUserId: String): Single<List<MessageFragment>> =
        client.mutation(DeleteMessagesMutation(asUserId = asUserId, messagesIds = ids.toList()))
            .toObservable()
            .lastOrError()
            .map { data -> data.deleteMessages.map { it.messageFragment } }

    /**
     * The vote is sent as given, and the message is returned as it stands after the vote.
     */
    fun voteOnMessage(messageId: String, vote: VoteState, asUserId: String): Single<MessageFragment> =
        client.mutation(VoteOnMessageMutation(asUserId = asUserId, messageId = messageId, vote = vote))
            .toObservable()
            .lastOrError()
            .map { it.message.messageFragment }

    /**
     * The whole mutation data is returned so callers can read the reactions as the server now
     * holds them.
     */
    fun addReaction(messageId: String, reaction: String, asUserId: String): Single<AddReactionMutation.Data> =
        client.mutation(AddReactionMutation(asUserId, messageId, reaction)).toObservable().lastOrError()

    fun removeReaction(messageId: String, reaction: String, asUserId: String): Single<RemoveReactionMutation.Data> =
        client.mutation(RemoveReactionMutation(asUserId, messageId, reaction)).toObservable().lastOrError()

    /**
     * The channel is created with the single user userId; a null eventId leaves the event argument
     * absent instead of sending null.
     */
    fun createChannel(userId: String, asUserId: String, eventId: String?): Single<CreateChannelMutation.Data> =
        client.mutation(CreateChannelMutation(asUserId, listOf(userId), Optional.presentIfNotNull(eventId)))
            .toObservable()
            .lastOrError()

    /**
     * ignoreElements drops the response data, so the Completable only signals that the mutation
     * finished or failed.
     */
    fun joinChannel(channelId: String, asUserId: String): Completable =
        client.mutation(JoinChannelMutation(asUserId = asUserId, channelId = channelId)).toObservable().ignoreElements()

    /**
     * The channel is left by its channel-user id, not by the channel id that joinChannel takes.
     */
    fun leaveChannel(channelUserId: String, asUserId: String): Completable =
        client.mutation(LeaveChannelMutation(asUserId = asUserId, channelUserId = channelUserId)).toObservable().ignoreElements()

    /**
     * After the server took the seen mark, the unread count is read again and handed to
     * observeLocalUnreadChatCount.
     */
    fun declareMessagesSeen(channelUserId: String, lastSeenMessageId: String): Completable =
        client.mutation(DeclareLatestMessageSeenMutation(channelUserId = channelUserId, messageId = lastSeenMessageId))
            .toObservable()
            .ignoreElements()
            .andThen(
                client.query(OwnedUsersQuery()).fetchPolicy(FetchPolicy.NetworkOnly).toObservable()
                    .firstOrError()
                    .doOnSuccess { data -> localUnreadCount.onNext(data.viewer.ownedUsers.sumOf { it.unreadMessageCount }) }
                    .ignoreElement()
            )

    /**
     * Only the video call room fragment of the response is kept.
     */
    fun joinVideoCallRoom(videoCallRoomId: String, asUserId: String): Single<VideoCallRoom> =
        client.mutation(JoinVideoCallRoomMutation(asUserId = asUserId, videoCallRoomId = videoCallRoomId))
            .toObservable()
            .lastOrError()
            .map { it.videoCallRoom.videoCallRoom }

    /**
     * The provider is always sent as Present, so the server never falls back to a default
     * provider.
     */
    fun createVideoCallRoom(channelId: String, asUserId: String, provider: VideoCallProviderEnum): Single<VideoCallRoom> =
        client.mutation(CreateVideoCallRoomMutation(asUserId = asUserId, channelId = channelId, provider = Optional.Present(provider)))
            .toObservable()
            .lastOrError()
            .map { it.createVideoCallRoom.videoCallRoom }

    /**
     * The raw mutation data is returned and callers read whatever they need from it.
     */
    fun leaveVideoCallRoom(videoCallRoomId: String, asUserId: String): Single<LeaveVideoCallRoomMutation.Data> =
        client.mutation(LeaveVideoCallRoomMutation(asUserId = asUserId, videoCallRoomId = videoCallRoomId))
            .toObservable()
            .lastOrError()

    /**
     * LATEST backpressure keeps only the newest activity event when the consumer is slow; that is
     * enough for observeUnreadChatCount, which reads the counts again on each event anyway.
     */
    fun observeMyChannels(): Flowable<ChannelUserActivitySubscription.Data> =
        Flowable.defer {
            // The token is read at each subscription, so every resubscription uses the token
            // current at that moment.
            client.subscription(ChannelUserActivitySubscription(jwtToken())).toObservable()
                .toFlowable(BackpressureStrategy.LATEST)
        }

    /**
     * The user's unread messages: the owned user's count first, then that count read again
     * each time the channel activity changes.
     */
    fun observeUnreadChatCount(asUserId: String): Observable<Int> =
        client.query(OwnedUsersQuery()).toObservable()
            .map { data -> data.viewer.ownedUsers.firstOrNull { it.id == asUserId }?.unreadMessageCount ?: 0 }
            .concatWith(
                observeMyChannels().toObservable()
                    .concatMapSingle { client.query(OwnedUsersQuery()).fetchPolicy(FetchPolicy.NetworkOnly).toObservable().firstOrError() }
                    .map { data -> data.viewer.ownedUsers.firstOrNull { it.id == asUserId }?.unreadMessageCount ?: 0 }
            )

    /**
     * The BehaviorProcessor replays its latest value to each new subscriber, but it emits nothing
     * until a declareMessagesSeen refetch has succeeded at least once.
     */
    fun observeLocalUnreadChatCount(): Flowable<Int> = localUnreadCount

    /**
     * BUFFER keeps every new message while the consumer lags, so none are dropped, unlike the
     * LATEST strategy used for channel activity.
     */
    fun observeChannelMessages(channelId: String): Flowable<MessageFragment> =
        Flowable.defer {
            // The subscription argument is named channelsId but takes a single channel id.
            client.subscription(NewMessageSubscription(channelsId = channelId, jwtToken = jwtToken())).toObservable()
                .map { it.newMessage.messageFragment }
                .toFlowable(BackpressureStrategy.BUFFER)
        }

    /**
     * Updated messages are buffered the same way, because each update must be applied and none may
     * be skipped.
     */
    fun observeChannelMessagesUpdates(channelId: String): Flowable<MessageFragment> =
        Flowable.defer {
            // Each update is unwrapped to the same message fragment type that new messages use, so
            // the two streams can be merged.
            client.subscription(MessageUpdatedSubscribtionSubscription(channelId = channelId, jwtToken = jwtToken())).toObservable()
                .map { it.messageUpdated.messageFragment }
                .toFlowable(BackpressureStrategy.BUFFER)
        }

    /**
     * New and changed messages of the channel, as they happen.
     */
    fun observeChannelMessagesLive(channelId: String): Flowable<MessageFragment> =
        Flowable.merge(observeChannelMessages(channelId), observeChannelMessagesUpdates(channelId))

    /**
     * The flow builder postpones the token read until collection, so a missing token is thrown to
     * the collector rather than when this method is called.
     */
    fun observeVideoCallRooms(): Flow<VideoCallRoomCreatedSubscribtionSubscription.Data> = flow {
        // emitAll forwards every room-created event from the subscription until the collector
        // cancels.
        emitAll(client.subscription(VideoCallRoomCreatedSubscribtionSubscription(jwtToken())).toDataFlow())
    }
}
