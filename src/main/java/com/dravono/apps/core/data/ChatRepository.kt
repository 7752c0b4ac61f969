/*
 * Wraps the chat GraphQL client in RxJava streams (plus one coroutine Flow), adding the acting
 * user id to the calls that need it. Most methods start from currentUserIdSingle, which resolves
 * asUserId when a subscriber arrives and, if it is still unset, fills it from the access
 * repository's self user. Then they flatMap into one client call and often unwrap the first
 * element of the result. Sending a file takes a longer path: createUploadInfo turns the Uri into a
 * name, size, content type and open stream. uploadFile2 then requests an upload slot, checks the
 * size limit, reads the bytes, posts them through amazonClient and emits the slot id, which
 * sendFileMessage2 attaches to a new message. Two methods subscribe on the IO scheduler themselves
 * and only log the outcome.
 */
package com.dravono.apps.core.data

import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.net.toFile
import chat.details.ChatDetailsQueryData
import com.apollographql.apollo3.api.Optional
import com.dravono.apps.android.chatapi.AddReactionMutation
import com.dravono.apps.android.chatapi.LeaveVideoCallRoomMutation
import com.dravono.apps.android.chatapi.OwnedChannelDetailsQuery
import com.dravono.apps.android.chatapi.OwnedChannelMessagesQuery
import com.dravono.apps.android.chatapi.OwnedUsersQuery
import com.dravono.apps.android.chatapi.PublicChannelMessagesQuery
import com.dravono.apps.android.chatapi.PublicChannelsQuery
import com.dravono.apps.android.chatapi.QuestionsQuery
import com.dravono.apps.android.chatapi.RemoveReactionMutation
import com.dravono.apps.android.chatapi.SendMessageMutation
import com.dravono.apps.android.chatapi.fragment.ChannelUserFragment
import com.dravono.apps.android.chatapi.fragment.MessageFragment
import com.dravono.apps.android.chatapi.fragment.VideoCallRoom
import com.dravono.apps.android.chatapi.type.ChannelType
import com.dravono.apps.android.chatapi.type.CreateMessageInput
import com.dravono.apps.android.chatapi.type.CursorPaginationInput
import com.dravono.apps.android.chatapi.type.ExternalLinkInput
import com.dravono.apps.android.chatapi.type.ExternalLinkType
import com.dravono.apps.android.chatapi.type.MessageFileInput
import com.dravono.apps.android.chatapi.type.MessageMentionInput
import com.dravono.apps.android.chatapi.type.MessageType
import com.dravono.apps.android.chatapi.type.VideoCallProviderEnum
import com.dravono.apps.android.chatapi.type.VoteState
import com.dravono.apps.core.common.rxUtils.flatMapSingleIf
import com.dravono.apps.core.common.rxUtils.mapNotNull
import com.dravono.apps.core.data.graphql.AmazonApiClient
import com.dravono.apps.core.data.graphql.ChatApiClient
import com.dravono.apps.core.data.graphql.CoreApiRepository
import com.dravono.apps.core.data.model.PaginatedListResponse
import com.dravono.apps.core.data.model.general.Discussion
import com.dravono.apps.core.di.IoDispatcher
import app.data.ChannelMapper
import app.data.ConversationData
import app.data.ExternalLinkInputFactory
import errors.ChatApiMaxUploadException
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.io.FileNotFoundException
import java.io.InputStream
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import logging.Logger
import schedulers.SchedulerProvider
import storage.ContentResolverWrapper
import videocall.CallRoomConverter
import videocall.ChannelEvent

/**
 * Scoped as a singleton by the injector, so every holder of this instance shares the same
 * asUserId. A value written here, or filled in lazily by currentUserIdSingle, changes the user for
 * all later requests.
 */
@Singleton
class ChatRepository @Inject constructor(
    private val accessRepository: AccessRepositoryImpl,
    private val client: ChatApiClient,
    private val amazonClient: AmazonApiClient,
    private val contentResolver: ContentResolverWrapper,
    private val schedulerProvider: SchedulerProvider,
    private val providerCoreApolloClient: Provider<CoreApiRepository>,
    private val callRoomConverter: CallRoomConverter,
    @IoDispatcher
    private val ioDispatcher: CoroutineDispatcher,
    private val publicChannelApiModelConverter: ChannelMapper,
    private val externalLinkInputGenerator: ExternalLinkInputFactory
) {

    /**
     * Id of the user on whose behalf the chat requests are made.
     */
    var asUserId: String? = accessRepository.selfUser?.userId

    private fun createUploadInfo(uri: Uri): UploadInfo? {
        return if (uri.scheme == "content") {
            val pair: Pair<String?, Long> = contentResolver.getNameAndSize(uri)
            val fileName = pair.first ?: ""
            val size = pair.second
            // The value returned by getMimeType is used as the content type of the upload. It is
            // checked before openInputStream, so no stream is opened when the type is unknown.
            val extension = contentResolver.getMimeType(uri) ?: return null
            val inputStream = contentResolver.openInputStream(uri) ?: return null
            UploadInfo(fileName, size, extension, inputStream)
        } else if (uri.scheme == "file") {
            val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            val contentType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            val file = uri.toFile()

            // Checking exists() first makes a missing file return null instead of making
            // file.inputStream() throw. An extension that MimeTypeMap doesn't know also returns
            // null.
            return if (file.exists() && contentType != null) {
                UploadInfo(file.name, file.length(), contentType, file.inputStream())
            } else null
        } else null
    }

    /**
     * Carries an already-open stream. uploadFile2 reads it with use and closes it again in
     * doFinally.
     */
    private data class UploadInfo(
        val fileName: String,
        val length: Long,
        val contentType: String,
        val inputStream: InputStream
    )

    /**
     * Resolves the acting user id on subscription, falling back to the self user when it isn't set yet.
     */
    private fun currentUserIdSingle(): Single<String> {
        /**
         * The defer makes the id read happen on each subscription rather than when the chain is
         * built. A repository created before login can therefore still pick up the self user
         * later. If no id can be found, the chain fails with IllegalStateException and the client
         * is never called.
         */
        return Single.defer {
            if (asUserId == null) {
                asUserId = accessRepository.selfUser?.userId
            }
            val id = asUserId
            if (id == null) {
                Single.error<String>(IllegalStateException("asUserId has not been set!"))
            } else {
                Single.just(id)
            }
        }
    }

    fun joinVideoCallRoom2(videoCallRoomId: String): Single<VideoCallRoom> {
        return currentUserIdSingle().flatMap { asUserId ->
            client.joinVideoCallRoom(videoCallRoomId, asUserId)
        }
    }

    fun createVideoCallRoom(channelId: String): Single<VideoCallRoom> {
        // The room is always requested from the VONAGE provider. The join branch calls
        // joinVideoCallRoom2, which resolves the user id again, and emits the joined room in place
        // of the created one. A room that already has either join-data variant is emitted
        // unchanged.
        return currentUserIdSingle().flatMap { asUserId ->
            client.createVideoCallRoom(channelId, asUserId, VideoCallProviderEnum.VONAGE)
                // A room created without join data still has to be joined explicitly.
                .flatMapSingleIf({ callRoom ->
                    callRoom.joinVideoCall?.onVideoCallJoinDataVonage == null &&
                        callRoom.joinVideoCall?.onVideoCallJoinDataWhereBy == null
                }) { callRoom ->
                    joinVideoCallRoom2(callRoom.id)
                }
        }
    }

    /**
     * Private. Its only caller here is leaveVideoCallRoomAndLog, which subscribes to it and logs
     * the result.
     */
    private fun leaveVideoCallRoom2(videoCallRoomId: String): Single<LeaveVideoCallRoomMutation.Data> {
        return currentUserIdSingle().flatMap { asUserId ->
            client.leaveVideoCallRoom(videoCallRoomId, asUserId)
        }
    }

    /**
     * This method and the next two stream straight from the client without resolving a user id, so
     * they work even when asUserId is unset.
     */
    fun observeChannelMessages(channelId: String): Flowable<MessageFragment> {
        return client.observeChannelMessages(channelId)
    }

    fun observeChannelMessagesLive(channelId: String): Flowable<MessageFragment> {
        return client.observeChannelMessagesLive(channelId)
    }

    fun observeChannelMessagesUpdates(channelId: String): Flowable<MessageFragment> {
        return client.observeChannelMessagesUpdates(channelId)
    }

    /**
     * The server count is converted to a Flowable that keeps only the latest value under
     * backpressure, then merged with the local count. Subscribers receive values from both sources
     * interleaved, so the latest emission may come from either one.
     */
    fun observeUnreadChatCount(): Flowable<Int> {
        return currentUserIdSingle().flatMapPublisher { asUserId ->
            Flowable.merge(
                client.observeUnreadChatCount(asUserId).toFlowable(BackpressureStrategy.LATEST),
                client.observeLocalUnreadChatCount()
            )
        }
    }

    /**
     * Each emission is flattened to the channelUserFragment of every channel user in the user's
     * activity.
     */
    fun observeMyChannels(): Flowable<List<ChannelUserFragment>> {
        return client.observeMyChannels()
            .map { it.userActivity.channelsUsers.map { user -> user.channelUserFragment } }
    }

    /**
     * Results that convert to null are dropped. The filter then removes events whose channel user
     * id equals asUserId, which is read at each event rather than through currentUserIdSingle.
     * When asUserId is null, events with no channelInfo or no user id are dropped too, because
     * null equals null. flowOn moves the upstream conversion onto the IO dispatcher.
     */
    fun observeVideoCallChannels(): Flow<ChannelEvent> {
        return client.observeVideoCallRooms()
            .mapNotNull { subscriptionData ->
                callRoomConverter.convert(subscriptionData)
            }
            .filter { it.channelInfo?.userId != asUserId }
            .flowOn(ioDispatcher)
    }

    /**
     * Of the matching public channels, the last one with type LIVESTREAM is converted to a
     * Discussion. The lambda yields null for an emission with no livestream channel.
     */
    fun getLivestreamDiscussion(sessionId: String, eventId: String?): Observable<Discussion> {
        return getConversations(externalLinkInputGenerator.createLinks(sessionId, eventId))
            .mapNotNull {
                it.publicChannels.lastOrNull { conversation ->
                    conversation.channel.channelFragment.type == ChannelType.LIVESTREAM
                }?.let(publicChannelApiModelConverter::toDiscussion)
            }
    }

    /**
     * first() throws NoSuchElementException inside map when no owned channel is returned, and that
     * exception reaches subscribers as an error. The same applies to the other first() calls
     * below.
     */
    fun getOwnedChannelDetails(channelId: String): Observable<OwnedChannelDetailsQuery.OwnedChannel> {
        return client.getOwnedChannelDetails(channelId)
            .map { it.ownedChannels.first() }
    }

    fun getOwnedChannelMessages(
        channelId: String,
        pagination: CursorPaginationInput
    ): Observable<OwnedChannelMessagesQuery.OwnedChannel> {
        return client.getOwnedChannelMessages(channelId, pagination)
            .map { it.ownedChannels.first() }
    }

    fun getOwnedUsers(): Observable<OwnedUsersQuery.Data> {
        return client.getOwnedUsers()
    }

    /**
     * Uses the userId argument as given, not asUserId. The first public channel's external links
     * are split into PLANNING ids and the single EVENT id. Both are then needed to query the core
     * API for plannings and for the event title.
     */
    fun getPublicChannelDetails(userId: String, channelId: String): Observable<ChatDetailsQueryData> {
        return client.getPublicChannelDetails(userId, channelId).flatMap {
            val channelDetails = it.publicChannels.first()
            val externalLinks = channelDetails.channel.channelFragment.externalLinks.map { link ->
                link.externalLinkFragment
            }
            val planningLinks = externalLinks.filter { link ->
                link.type == ExternalLinkType.PLANNING
            }
            val planningLinksIds = planningLinks.map { link -> link.id }

            // A channel with no EVENT link makes requireNotNull throw IllegalArgumentException
            // inside flatMap, which ends the stream with an error before any core API call.
            val eventLinkId = requireNotNull(
                externalLinks.find { link -> link.type == ExternalLinkType.EVENT }?.id
            )

            // The Provider is dereferenced at this point, so the core client is created only when
            // channel details arrive. The event query runs after each plannings result, and the
            // title is paired with that result.
            providerCoreApolloClient.get().getPlannings(
                planningLinksIds,
                eventLinkId
            ).flatMap { plannings ->
                providerCoreApolloClient.get().event(
                    eventLinkId
                ).map { event ->
                    plannings to event.event.title
                }
            }.map { (plannings, eventTitle) ->
                ChatDetailsQueryData(
                    channelDetails,
                    plannings,
                    eventTitle,
                    eventLinkId
                )
            }
        }
    }

    private fun getConversations(links: List<ExternalLinkInput>): Observable<PublicChannelsQuery.Data> {
        return currentUserIdSingle().flatMapObservable { asUserId ->
            client.getPublicChannels(links, asUserId)
        }
    }

    /**
     * require throws right away at the call site, not as an Rx error, for a negative page. Pages
     * start at zero, so page 2 asks for offset 80 with limit 40.
     */
    fun getMyChannels2(page: Int): Observable<PaginatedListResponse<ChannelUserFragment>> {
        require(page >= 0) {
            "Page cannot be negative. Given page: $page}"
        }
        val offset = page * PAGINATION_PAGE_LIMIT
        return currentUserIdSingle().flatMapObservable { asUserId ->
            client.getMyChannels(
                PAGINATION_PAGE_LIMIT,
                offset,
                listOf(asUserId)
            )
        }.map {
            val count = it.channelUserCount
            // This is ceiling division. A count of 81 gives (81 + 39) / 40 = 3 pages, a count of
            // 80 gives 119 / 40 = 2, and a count of 0 gives 0.
            val totalPages = (count + (PAGINATION_PAGE_LIMIT - 1)) / PAGINATION_PAGE_LIMIT
            val currentPageChannelUsers = it.channelsUsers.map { it.channelUserFragment }
            PaginatedListResponse(
                page,
                count,
                totalPages,
                currentPageChannelUsers
            )
        }
    }

    fun getPublicChannelMessages(
        channelId: String,
        pagination: CursorPaginationInput
    ): Observable<PublicChannelMessagesQuery.PublicChannel> {
        return currentUserIdSingle().flatMapObservable { asUserId ->
            client.getPublicChannelMessages(channelId, pagination, asUserId)
        }.map { it.publicChannels.first() }
    }

    fun sendTextMessage2(
        channelId: String,
        message: String,
        mentions: List<MessageMentionInput>
    ): Single<SendMessageMutation.Data> {
        return currentUserIdSingle().flatMap { asUserId ->
            client.sendMessage(
                CreateMessageInput(
                    channelId = channelId,
                    files = Optional.Absent,
                    moderationTags = Optional.Absent,
                    mentions = Optional.Present(mentions),
                    type = Optional.Absent,
                    parentId = Optional.Absent,
                    content = Optional.Present(message)
                ),
                asUserId
            )
        }
    }

    /**
     * The same input as sendTextMessage2, except that the message type is explicitly QUESTION
     * instead of absent.
     */
    fun sendQuestionMessage2(
        channelId: String,
        message: String,
        mentions: List<MessageMentionInput>
    ): Single<SendMessageMutation.Data> {
        return currentUserIdSingle().flatMap { asUserId ->
            client.sendMessage(
                CreateMessageInput(
                    channelId = channelId,
                    files = Optional.Absent,
                    moderationTags = Optional.Absent,
                    mentions = Optional.Present(mentions),
                    type = Optional.Present(MessageType.QUESTION),
                    parentId = Optional.Absent,
                    content = Optional.Present(message)
                ),
                asUserId
            )
        }
    }

    /**
     * The upload finishes before the message is sent. The message carries only the uploaded file
     * id, with no text or mentions. A failed upload, including an exceeded size limit, fails this
     * Single without sending anything.
     */
    fun sendFileMessage2(channelId: String, uri: Uri): Single<SendMessageMutation.Data> {
        return currentUserIdSingle().flatMap { asUserId ->
            uploadFile2(uri).flatMap { fileId ->
                client.sendMessage(
                    CreateMessageInput(
                        channelId = channelId,
                        files = Optional.Present(listOf(MessageFileInput(fileId = fileId))),
                        moderationTags = Optional.Absent,
                        mentions = Optional.Absent,
                        type = Optional.Absent,
                        parentId = Optional.Absent,
                        content = Optional.Absent
                    ),
                    asUserId
                )
            }
        }
    }

    /**
     * Requests an upload slot, uploads the file to it and emits the id of the uploaded file.
     */
    private fun uploadFile2(uri: Uri): Single<String> {
        // createUploadInfo runs, and may open the stream, as soon as this method is called, not
        // when the Single is subscribed.
        val uploadInfo = createUploadInfo(uri) ?: return Single.error(FileNotFoundException("File with given uri doesn't exist: $uri"))
        // These three holders are filled in doOnSuccess and read later in flatMap. Because of this
        // order, the upload step can rely on uploadUrl and requestFileUploadId already being set.
        var uploadUrl: String? = null
        val fields = HashMap<String, String>()
        var requestFileUploadId: String? = null
        return currentUserIdSingle().flatMap { asUserId ->
            client.requestFileUpload(
                uploadInfo.fileName,
                uploadInfo.contentType,
                uploadInfo.length.toInt(),
                asUserId
            )
        }.doOnSuccess { requestFileUpload ->
            val postUploadUrl = requestFileUpload.requestFileUpload.first().postUploadUrl
            uploadUrl = postUploadUrl.url
            requestFileUploadId = requestFileUpload.requestFileUpload.first().id
            // Form field names are stored lowercased with the default locale. Two names that
            // differ only in case collapse into one key, and the later value wins.
            postUploadUrl.fields.forEach { field ->
                fields[field.name.lowercase(Locale.getDefault())] = field.value
            }
        }.map { requestFileUpload ->
            val maxSizeInBytes = requestFileUpload.requestFileUpload.first().postUploadUrl.maxSizeInBytes.toLong()
            // The size is checked before any bytes are read. For example, a 6,000,000-byte file
            // against a 5,242,880-byte limit throws ChatApiMaxUploadException inside map, so the
            // Single fails and amazonClient is never called.
            if (uploadInfo.length > maxSizeInBytes) {
                throw ChatApiMaxUploadException(
                    "Max chat api upload size exceeded!",
                    uploadInfo.length,
                    maxSizeInBytes
                )
            }
            // Loads the whole file into memory and closes the stream through use. The doFinally
            // below also closes it on paths where this step never runs, such as an earlier error
            // or disposal.
            uploadInfo.inputStream.use(InputStream::readBytes)
        }.flatMap { fileByteArray ->
            amazonClient.uploadFile(
                fields,
                uploadInfo.contentType,
                fileByteArray,
                uploadUrl!!
            ).toSingle {
                // The emitted id is the one from the upload slot request. The completed upload
                // itself returns nothing.
                requestFileUploadId!!
            }
        }.doFinally { uploadInfo.inputStream.close() }
    }

    /**
     * The ids are spread back into the client's vararg, so asUserId has to be passed by name after
     * them.
     */
    fun deleteMessages2(vararg ids: String): Single<List<MessageFragment>> {
        return currentUserIdSingle().flatMap { asUserId ->
            client.deleteMessages(*ids, asUserId = asUserId)
        }
    }

    fun voteOnMessage2(messageId: String, vote: VoteState): Single<MessageFragment> {
        return currentUserIdSingle().flatMap { asUserId ->
            client.voteOnMessage(messageId, vote, asUserId)
        }
    }

    /**
     * Builds a single view link and maps every returned public channel to a ConversationData. An
     * empty result becomes an empty list.
     */
    fun getConversationsForView(viewId: String): Observable<List<ConversationData>> {
        val externalLinks = listOf(externalLinkInputGenerator.createViewLink(viewId))
        return getConversations(externalLinks)
            .map {
                it.publicChannels.map { publicChannel ->
                    publicChannelApiModelConverter.toChannelModel(publicChannel)
                }
            }
    }

    /**
     * Uses the same links as getLivestreamDiscussion but returns the raw query data without
     * filtering by channel type.
     */
    fun getConversationsForSession(sessionId: String, eventId: String?): Observable<PublicChannelsQuery.Data> {
        val externalLinks = externalLinkInputGenerator.createLinks(sessionId, eventId)
        return getConversations(externalLinks)
    }

    fun addReaction2(messageId: String, reaction: String): Single<AddReactionMutation.Data> {
        return currentUserIdSingle().flatMap { asUserId ->
            client.addReaction(messageId, reaction, asUserId)
        }
    }

    fun removeReaction2(messageId: String, reaction: String): Single<RemoveReactionMutation.Data> {
        return currentUserIdSingle().flatMap { asUserId ->
            client.removeReaction(messageId, reaction, asUserId)
        }
    }

    /**
     * Emits only the channelId of the channel user that the mutation creates.
     */
    fun createChannelWithUser(userId: String, eventId: String?): Single<String> {
        return currentUserIdSingle().flatMap { asUserId ->
            client.createChannel(
                userId,
                asUserId,
                eventId
            ).map { it.createChannel.channelUserFragment.channelId }
        }
    }

    fun getQuestions2(channelId: String, questionIds: String?, maxQuestions: Int): Observable<QuestionsQuery.PublicChannel> {
        return currentUserIdSingle()
            .flatMapObservable { asUserId ->
                client.getQuestions(
                    channelId,
                    questionIds,
                    asUserId,
                    maxQuestions
                )
            }.map { it.publicChannels.first() }
    }

    fun joinChannel2(channelId: String): Completable {
        return currentUserIdSingle().flatMapCompletable { asUserId ->
            client.joinChannel(channelId, asUserId)
        }
    }

    fun leaveChannel2(channelUserId: String): Completable {
        return currentUserIdSingle().flatMapCompletable { asUserId ->
            client.leaveChannel(channelUserId, asUserId)
        }
    }

    /**
     * No user id is resolved here; only the channel user and the last seen message are sent.
     */
    fun declareMessagesSeen2(channelUserId: String, lastSeenMessageId: String): Completable {
        return client.declareMessagesSeen(channelUserId, lastSeenMessageId)
    }

    /**
     * Subscribes on the IO scheduler and returns nothing. The caller can neither await nor cancel
     * the request, and success or failure shows up only in the log.
     */
    fun markMessagesSeen(channelUserId: String, lastSeenMessageId: String): Unit {
        this.declareMessagesSeen2(
            channelUserId = channelUserId,
            lastSeenMessageId = lastSeenMessageId
        ).subscribeOn(schedulerProvider.ioScheduler)
            .subscribeBy(
                onError = { throwable ->
                    Logger.e(throwable, "Error declaring messages as seen!")
                },
                onComplete = {
                    Logger.debug(
                        "Declared messages seen for userChannel: $channelUserId"
                    )
                }
            )
    }

    /**
     * A fire-and-forget wrapper around leaveVideoCallRoom2. Errors, including a missing user id,
     * are logged and never reach the caller.
     */
    fun leaveVideoCallRoomAndLog(videoCallRoomId: String): Unit {
        this.leaveVideoCallRoom2(
            videoCallRoomId
        ).subscribeOn(schedulerProvider.ioScheduler)
            .subscribeBy(
                onError = { throwable ->
                    Logger.e(
                        throwable,
                        "Error leaving the video call room: $videoCallRoomId"
                    )
                },
                onSuccess = {
                    Logger.debug(
                        "Left the video call room: $videoCallRoomId"
                    )
                }
            )
    }

    companion object {
        /**
         * Used as the request limit, the offset step and the divisor for the page count in
         * getMyChannels2.
         */
        private const val PAGINATION_PAGE_LIMIT = 40
    }
}
