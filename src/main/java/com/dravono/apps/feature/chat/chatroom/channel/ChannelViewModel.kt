/*
 * Drives a chat channel screen: it loads message pages through a facade, keeps the messages
 * grouped by calendar day, and publishes a flattened list plus menu, loading, error and call-room
 * flags as view state. Day buckets live in a TreeMap that paging merges, live channel updates,
 * optimistic sends, deletes, votes and reactions all write through one synchronized path, which
 * rebuilds each day's list with a fresh date label and recomputed message positions. `initialize`
 * must run first; it sets up the facade and triggers the first page, whose completion starts the
 * single live-update subscription. Participant clicks start flows whose navigation results are
 * emitted once through a single-event LiveData.
 */
package com.dravono.apps.feature.chat.chatroom.channel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dravono.apps.android.chatapi.fragment.VideoCallRoom
import com.dravono.apps.core.common.DateProvider
import com.dravono.apps.core.common.StringResourceProvider
import com.dravono.apps.core.data.ChatRepository
import com.dravono.apps.core.data.model.CursorPaginatedListResponse
import com.dravono.apps.core.ui.base.ViewDependencies
import com.dravono.apps.core.ui.base.list.PagingViewModel
import com.dravono.apps.feature.chat.chatroom.ChannelApiFacade
import com.dravono.apps.feature.chat.chatroom.ChatEvent
import com.dravono.apps.feature.chat.chatroom.ChatEventFactory
import com.dravono.apps.feature.chat.chatroom.ChatMessageMapper
import com.dravono.apps.feature.chat.chatroom.ChatRoomCommunicator
import com.dravono.apps.feature.chat.chatroom.ChatRoomEvent
import com.dravono.apps.feature.chat.chatroom.ChannelSource as ChatRoomInitMode
import com.dravono.apps.feature.chat.chatroom.ExhibitorChatEventsProvider
import com.dravono.apps.feature.chat.chatroom.ChatRoomItem
import dagger.hilt.android.lifecycle.HiltViewModel
import dateformat.DateDisplayStyle
import dateformat.DateFormatter2 as DateFormatter
import livedata.SingleLiveEvent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.chat.model.BotParticipant
import app.chat.model.CallRoom
import app.chat.model.ChangeType
import app.chat.model.DatedMessage
import app.chat.model.EmptyMessage
import app.chat.model.ExhibitorParticipant
import app.chat.model.FileMessage
import app.chat.model.GuestParticipant
import app.chat.model.ImageMessage
import app.chat.model.Mention
import app.chat.model.ChatEntry as Message
import app.chat.model.MessageInfo
import app.chat.model.MessageItem
import app.chat.model.MessagePosition
import app.chat.model.MessageStatus
import app.chat.model.Participant
import app.chat.model.QuestionMessage
import app.chat.model.TextItem
import app.chat.model.TextMessage
import app.chat.model.UserParticipant
import app.chat.model.VideoCallMessage
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.res.R
import logging.Logger
import appstate.AppStateManager
import storage.ContentResolverWrapper as FileContentResolver
import java.net.UnknownHostException
import java.time.LocalDate
import java.util.TreeMap
import java.util.UUID
import javax.inject.Inject

/**
 * ViewModel for one chat channel, backed by a paging base class whose item type is Message and
 * whose state is ChannelViewState.
 */
@HiltViewModel
class ChannelViewModel @Inject internal constructor(
    baseDependencies: ViewDependencies,
    private val dateProvider: DateProvider,
    private val dateFormatter: DateFormatter,
    private val apiFacade: ChannelApiFacade,
    private val messageMapper: ChatMessageMapper,
    private val chatsRepository: ChatRepository,
    private val appStateManager: AppStateManager,
    private val contentResolver: FileContentResolver,
    private val messagePositionChangeUpdater: MessagePositionResolver,
    stringResourceProvider: StringResourceProvider,
    private val participantClickUseCase: ChatEventFactory,
    private val exhibitorClickUseCase: ExhibitorChatEventsProvider
) : PagingViewModel<Message, ChannelViewState>(baseDependencies) {

    /**
     * Labels are read once at construction, so `dayLabel` compares against them without further
     * resource lookups.
     */
    private val todayLabel = stringResourceProvider.getString(R.string.today)
    private val yesterdayLabel = stringResourceProvider.getString(R.string.yesterday)

    /**
     * Guards `subscribeToChannel` so that repeated page completions open only one live-update
     * subscription.
     */
    private var isSubscribedToChannel: Boolean = false
    /**
     * Set from the init mode: a channel that does not already exist is treated as direct, which
     * drives every flag in `buildChannelState`.
     */
    private var isDirectChannel: Boolean = false

    private val initialState = ChannelViewState(menuOptionsState = null)

    /**
     * Ascending day keys; each value holds that day's label followed by its messages sorted oldest
     * first. All writes happen inside synchronized methods, because Rx callbacks here are
     * subscribed on the io scheduler and may arrive on other threads.
     */
    private val messagesByDate = TreeMap<LocalDate, List<Message>>()

    /**
     * One-shot navigation events for participant and exhibitor clicks, exposed read-only through
     * `state`.
     */
    private val stateEvents = SingleLiveEvent<ChatEvent>()
    val state: LiveData<ChatEvent> = stateEvents

    val participants: List<Participant>
        get() = apiFacade.getParticipants()

    /**
     * Returns the same initial instance each time, with no menu options until the first items
     * arrive.
     */
    override fun getViewState(): ChannelViewState {
        return initialState
    }

    /**
     * Ignores `current` and rebuilds from the day map: each new page is grouped by the local day
     * of its date, and entries that are not DatedMessage get a null key, which
     * `storeMessagesForDay` drops.
     */
    @Synchronized
    override fun mergeItems(current: List<Message>, new: List<Message>): List<Message> {
        val grouped = new.groupBy({ (it as? DatedMessage)?.date?.toLocalDate() }, { it })
        grouped.forEach { (day, messages) ->
            storeMessagesForDay(day, messages.filterIsInstance<DatedMessage>())
        }
        // The returned list is the whole map, newest first, not only the merged page.
        return flattenMessages()
    }

    /**
     * A new (not yet existing) channel is asked to be created if missing and is flagged as direct
     * before the first page is requested.
     */
    fun initialize(initMode: ChatRoomInitMode, communicator: ChatRoomCommunicator) {
        isDirectChannel = !initMode.isExistingChannel
        apiFacade.initialize(initMode, createIfMissing = !initMode.isExistingChannel, communicator)
        loadFirstPage()
    }

    fun hasActiveCallRoom(): Boolean {
        return apiFacade.hasActiveCallRoom()
    }

    /**
     * Clears any previous call room and shows loading; on success the mapped room is stored in
     * state and patched into matching call messages.
     */
    fun joinCallRoom(callRoomId: String) {
        updateState(
            currentState.copy(
                isLoading = true,
                callRoom = null,
                errorMessage = null,
                scrollToBottom = false
            )
        )

        val observable =
            chatsRepository.joinVideoCallRoom2(callRoomId)
                .subscribeOn(schedulerProvider.ioScheduler)
                .map { videoCallRoom ->
                    messageMapper.toVideoCall(videoCallRoom)
                }

        observable.subscribeBy(
            { throwable ->
                onJoinCallRoomError(throwable)
            },
            { callRoom ->
                updateCallRoom(callRoom = callRoom)
            }
        )
    }

    /**
     * Does nothing without an existing channel id; on success the state gets `hasLeft`, on failure
     * an error message.
     */
    fun leaveChannel() {
        val channelId = apiFacade.getExistingChannelId() ?: return
        updateState(
            currentState.copy(
                isLoading = true,
                errorMessage = null,
                scrollToBottom = false
            )
        )
        val completable = chatsRepository.leaveChannel2(channelId).subscribeOn(schedulerProvider.ioScheduler)
        completable.subscribeBy(
            { throwable ->
                handleError(throwable, "Error leaving channel!")
            },
            {
                onChannelLeft()
            }
        )
    }

    /**
     * Silently skipped when the channel does not exist yet, so no read receipt is sent for a
     * channel still being created.
     */
    private fun markMessageAsRead(messageId: String) {
        val channelId: String = apiFacade.getExistingChannelId() ?: return

        chatsRepository.markMessagesSeen(channelId, messageId)
    }

    /**
     * Resets the status to SENDING and resends; since the id is unchanged, the failed copy is
     * replaced in place rather than duplicated.
     */
    fun resendMessage(message: MessageItem) {
        sendMessage(message.copy(status = MessageStatus.SENDING))
    }

    /**
     * Blank URIs are ignored, and so is any file whose MIME type the resolver cannot determine; a
     * missing display name becomes an empty string.
     */
    fun sendImageMessage(uri: String) {
        if (uri.isBlank()) {
            return
        }

        val parsedUri = Uri.parse(uri)
        val name = contentResolver.getNameAndSize(parsedUri).first
        val path = contentResolver.getMimeType(Uri.parse(uri))

        if (path == null) return

        // No message is created when there is no current participant.
        createLocalMessage()?.let { message ->
            sendMessage(FileMessage(message, name.orEmpty(), uri, path))
        }
    }

    fun sendStickerMessage(uri: String) {
        if (uri.isBlank()) {
            return
        }

        createLocalMessage()?.let { message ->
            sendMessage(ImageMessage(message, url = uri))
        }
    }

    /**
     * Blank text is dropped before any local message is created.
     */
    fun sendTextMessage(message: String, mentions: List<Mention>) {
        if (message.isBlank()) {
            return
        }

        createLocalMessage()?.let { info ->
            sendMessage(TextMessage(info, text = message, mentions = mentions))
        }
    }

    /**
     * Returns false only when there is no channel id; true means the request was started, not that
     * the room was created.
     */
    fun startVideoCall(): Boolean {
        val channelId: String = apiFacade.getChannelId() ?: return false

        updateState(
            currentState.copy(
                isLoading = true,
                errorMessage = null
            )
        )

        val observable =
            chatsRepository.createVideoCallRoom(channelId)
                .subscribeOn(schedulerProvider.ioScheduler)

        observable.subscribeBy(
            { throwable: Throwable ->
                onErrorCreatingVideoCallRoom(throwable)
            },
            { callRoom: VideoCallRoom ->
                onVideoCallRoomCreated(callRoom)
            }
        )

        return true
    }

    /**
     * The server's updated question replaces the local one by id through `addMessage`.
     */
    fun toggleVote(message: QuestionMessage) {
        val observable =
            apiFacade.toggleVote(message).subscribeOn(schedulerProvider.ioScheduler)

        observable.subscribeBy(
            onError = { throwable: Throwable ->
                handleError(throwable, "Error voting to the message")
            },
            onNext = { question: QuestionMessage ->
                addMessage(question)
            }
        )
    }

    /**
     * Offline deletes are refused with an UnknownHostException-based error. Otherwise the message
     * is removed optimistically before the request, and restored with an error if it fails.
     */
    fun deleteMessage(message: MessageItem) {
        if (!appStateManager.isNetworkAvailable()) {
            handleError(UnknownHostException(), "Can't delete message")
            return
        }

        removeMessage(message)

        val observable =
            chatsRepository.deleteMessages2(message.id).subscribeOn(schedulerProvider.ioScheduler)

        observable.subscribeBy(
            { throwable: Throwable ->
                handleDeleteMessageError(message = message, throwable = throwable)
            },
            {
                Logger.debug("Message deleted: $message")
            }
        )
    }

    /**
     * A null reaction is passed to the facade as is; each emitted message is upserted by id.
     */
    fun reactToMessage(message: MessageItem, reaction: String?) {
        val observable =
            apiFacade.reactToMessage(message, reaction).subscribeOn(schedulerProvider.ioScheduler)

        observable.subscribeBy(
            onError = { throwable: Throwable ->
                handleError(throwable, "Error reacting to the message")
            },
            onNext = { msg: MessageItem ->
                addMessage(msg)
            }
        )
    }

    /**
     * Fetches the page after `nextCursor`; the map only widens the list's element type. Completion
     * of any page source starts live updates, guarded to happen once.
     */
    override fun getCurrentPageSource(): Observable<CursorPaginatedListResponse<Message>> {
        return apiFacade.getMessages(nextCursor)
            .map<CursorPaginatedListResponse<Message>> { list ->
                list.map { it }
            }
            .doOnComplete {
                subscribeToChannel()
            }
    }

    /**
     * Appends EmptyMessage as a loading placeholder at the end; `onPageError` removes it again.
     */
    override fun onNextPageLoadStart() {
        super.onNextPageLoadStart()
        // Appends the loading item at the end of the list
        val updatedList = currentState.items + EmptyMessage

        updateState(
            currentState.copy(
                scrollToBottom = false,
                errorMessage = null,
                items = updatedList
            )
        )
    }

    /**
     * Replaces the whole state with title, channel info and menu flags. The first DatedMessage is
     * marked read; in the newest-first order from `flattenMessages` that is the latest message.
     */
    override fun updateItems(items: List<Message>) {
        val newState = ChannelViewState(
            title = apiFacade.getTitle(),
            info = apiFacade.getChannelInfo(),
            items = items,
            menuOptionsState = buildChannelState()
        )
        updateState(newState)

        items.filterIsInstance<DatedMessage>().firstOrNull()?.let {
            markMessageAsRead(messageId = it.id)
        }
    }

    /**
     * Keeps the items already shown but strips every loading placeholder, and clears both loading
     * flags.
     */
    override fun onPageError(throwable: Throwable) {
        Logger.error(throwable, "Error fetching messages!")

        val filteredList = currentState.items.filter { it !is EmptyMessage }
        updateState(
            currentState.copy(
                isLoading = false,
                isRefreshing = false,
                scrollToBottom = false,
                errorMessage = errorMessageProvider.getMessage(throwable),
                items = filteredList
            )
        )
    }

    /**
     * Requires a channel id; without one, a later page completion can retry because the flag stays
     * false.
     */
    private fun subscribeToChannel() {
        val channelId = apiFacade.getChannelId()
        if (isSubscribedToChannel || channelId == null) return

        isSubscribedToChannel = true
        // Every incoming event is marked read before being applied. NEW messages scroll to the
        // bottom, UPDATED ones are upserted in place, DELETED ones are removed from their day; the
        // subscription is handed to `disposeOnClear`.
        apiFacade.observeMessageUpdates()
            .subscribeOn(schedulerProvider.ioScheduler)
            .doOnNext { event ->
                markMessageAsRead(event.message.id)
            }
            .subscribeBy(
                onError = { throwable: Throwable ->
                    handleError(throwable, "Error observing channel updates")
                },
                onNext = { event ->
                    when (event.changeType) {
                        ChangeType.NEW -> addMessage(event.message, scrollToBottom = true)
                        ChangeType.UPDATED -> addMessage(event.message, scrollToBottom = false)
                        ChangeType.DELETED -> removeMessage(event.message)
                    }
                }
            )
            .disposeOnClear()
    }

    /**
     * Non-direct channels hide every option. For a direct channel with two other participants,
     * details and leave are shown while profile and delete are hidden; with one or none, the
     * reverse.
     */
    private fun buildChannelState(): MenuOptionsState {
        val isDirect: Boolean = isDirectChannel
        val hasAddedParticipants: Boolean = apiFacade.getOtherParticipants().size > 1
        return MenuOptionsState(
            showStartVideoCall = isDirect,
            showOpenProfile = isDirect && hasAddedParticipants.not(),
            showDeleteChannel = isDirect && hasAddedParticipants.not(),
            showOpenDiscussionDetails = isDirect && hasAddedParticipants,
            showLeaveChannel = isDirect && hasAddedParticipants
        )
    }

    /**
     * The id is "local/" plus a random UUID, so it cannot collide with a server id and is later
     * swapped out by `replaceLocalMessage`. Returns null when there is no current participant.
     */
    private fun createLocalMessage(): MessageInfo? {
        val participant: Participant = apiFacade.getCurrentParticipant() ?: return null

        return MessageInfo(
            id = "local/${UUID.randomUUID()}",
            sender = participant,
            date = dateProvider.now(),
            status = MessageStatus.SENDING,
            position = MessagePosition.SINGLE,
            reactions = emptyList(),
            null
        )
    }

    /**
     * Offline, the message is shown with SENDING_ERROR and no request is made. Online, it appears
     * at once as sending, then is replaced by the server copy or marked failed.
     */
    private fun sendMessage(message: MessageItem) {
        if (!appStateManager.isNetworkAvailable()) {
            addMessage(message.copy(status = MessageStatus.SENDING_ERROR), scrollToBottom = true)
            return
        }

        addMessage(message, scrollToBottom = true)

        val observable =
            apiFacade.send(message).subscribeOn(schedulerProvider.ioScheduler)

        observable.subscribeBy(
            { throwable: Throwable ->
                handleSendMessageError(throwable, message)
            },
            { msg ->
                replaceLocalMessage(msg, message)
            }
        )
    }

    /**
     * Upsert: the same message acts as old and new, so any entry with its id on that day is
     * removed first.
     */
    private fun addMessage(message: DatedMessage, scrollToBottom: Boolean = false) {
        updateMessages(oldMessage = message, newMessage = message, scrollToBottom = scrollToBottom)
    }

    private fun removeMessage(message: DatedMessage) {
        updateMessages(oldMessage = message, newMessage = null)
    }

    /**
     * Removes the local-id entry and stores the server message under the server message's own day.
     */
    private fun replaceLocalMessage(apiMessage: MessageItem, localMessage: MessageItem) {
        updateMessages(oldMessage = localMessage, newMessage = apiMessage)
    }

    private fun onChannelLeft() {
        updateState(
            currentState.copy(
                isLoading = false,
                hasLeft = true,
                errorMessage = null
            )
        )
    }

    private fun onErrorCreatingVideoCallRoom(throwable: Throwable) {
        Logger.error(throwable, "Error creating video call room")
        updateState(
            currentState.copy(
                isLoading = false,
                errorMessage = errorMessageProvider.getMessage(throwable)
            )
        )
    }

    /**
     * Shared error path: logs under the given title, stops loading and shows a user-facing message
     * derived from the throwable.
     */
    private fun handleError(throwable: Throwable, logTitle: String) {
        Logger.error(throwable, logTitle)
        updateState(
            currentState.copy(
                isLoading = false,
                errorMessage = errorMessageProvider.getMessage(throwable)
            )
        )
    }

    /**
     * Re-inserts the optimistically removed message, without removing anything first, and shows
     * the error.
     */
    private fun handleDeleteMessageError(message: MessageItem, throwable: Throwable) {
        Logger.error(throwable, "Error deleting message")
        updateMessages(oldMessage = null, newMessage = message, error = errorMessageProvider.getMessage(throwable))
    }

    /**
     * The error text is computed before the null check, but nothing changes in state when there is
     * no local message.
     */
    private fun handleSendMessageError(throwable: Throwable, localMessage: MessageItem?) {
        Logger.error(throwable, "Error sending a message: $localMessage")
        val errorMessage = errorMessageProvider.getMessage(throwable)
        if (localMessage == null) return
        updateMessages(
            oldMessage = localMessage,
            newMessage = localMessage.copy(status = MessageStatus.SENDING_ERROR),
            error = errorMessage
        )
    }

    private fun onJoinCallRoomError(throwable: Throwable) {
        Logger.error(throwable, "Error joining video call room!")
        updateState(
            currentState.copy(
                isLoading = false,
                callRoom = null,
                errorMessage = errorMessageProvider.getMessage(throwable),
                scrollToBottom = false
            )
        )
    }

    /**
     * Matches call messages by room name, so every message for that room gets the joined room;
     * other items are kept as they are.
     */
    private fun updateCallRoom(callRoom: CallRoom) {
        val updatedItems = currentState.items.map { message ->
            if (message is VideoCallMessage && message.callRoom.name == callRoom.name) {
                message.copy(callRoom = callRoom)
            } else {
                message
            }
        }

        updateState(
            currentState.copy(
                isLoading = false,
                errorMessage = null,
                items = updatedItems,
                callRoom = callRoom,
                scrollToBottom = false
            )
        )
    }

    /**
     * The created room is mapped before being stored, the same way a joined room is.
     */
    private fun onVideoCallRoomCreated(callRoom: VideoCallRoom) {
        updateState(
            currentState.copy(
                isLoading = false,
                errorMessage = null,
                callRoom = messageMapper.toVideoCall(callRoom)
            )
        )
    }

    /**
     * Central write path for the day map. The day comes from the new message, or from the old one
     * when deleting; with neither dated, nothing happens. State is built new rather than copied,
     * so fields not passed here, such as title and loading, take the constructor defaults.
     */
    @Synchronized
    private fun updateMessages(
        oldMessage: DatedMessage?,
        newMessage: DatedMessage?,
        scrollToBottom: Boolean = false,
        error: String? = null
    ) {
        val date = newMessage?.date?.toLocalDate() ?: oldMessage?.date?.toLocalDate()
        if (date == null) return
        // Removal is by id and only within the chosen day, so for a local send the "local/" entry
        // disappears before the server copy is stored.
        if (oldMessage != null) messagesByDate[date] =
            messagesByDate[date]?.filter {
                !(it is MessageItem && it.id == oldMessage.id)
            }.orEmpty()
        storeMessagesForDay(date, listOfNotNull(newMessage))

        updateState(
            ChannelViewState(
                info = apiFacade.getChannelInfo(),
                items = flattenMessages(),
                errorMessage = error,
                scrollToBottom = scrollToBottom,
                menuOptionsState = buildChannelState()
            )
        )
    }

    /**
     * Merges messages into one day: existing and new are combined, duplicates by id keep the first
     * (existing) one, and the result is sorted oldest first. A null day is ignored.
     */
    private fun storeMessagesForDay(day: LocalDate?, newMessages: List<DatedMessage>) {
        if (day == null) return
        val existingMessagesForDay = messagesByDate[day].orEmpty()
        val updatedMessagesForDay = (existingMessagesForDay.asSequence() + newMessages)
            .filterIsInstance<DatedMessage>()
            .distinctBy { it.id }
            .sortedBy { it.date }
            .toMutableList()
            .apply {
                // This `return` leaves `storeMessagesForDay` itself, so an emptied day keeps an
                // empty list and gets no label.
                if (isEmpty()) {
                    messagesByDate[day] = emptyList()
                    return
                }
                // Positions are recomputed from each message's neighbours after sorting; a
                // non-null result replaces the entry, so changing one message can regroup the ones
                // next to it.
                forEachIndexed { index, currentMessage ->
                    val previous = getOrNull(index - 1)
                    val next = getOrNull(index + 1)
                    messagePositionChangeUpdater.updatePosition(currentMessage, previous, next)
                        ?.let { updatedMessage -> set(index, updatedMessage) }
                }
            } as List<Message>
        // The label is rebuilt on every store, so a day shown as today becomes yesterday's label
        // the next time that day is rewritten.
        messagesByDate[day] = listOf(dayLabel(day)) + updatedMessagesForDay
    }

    /**
     * Today and the day before get the stored labels; for example, a day two days back falls
     * through to the short date format.
     */
    private fun dayLabel(day: LocalDate): Message {
        val today = dateProvider.now().toLocalDate()

        val text = when (day) {
            today -> todayLabel
            today.minusDays(1) -> yesterdayLabel
            else -> dateFormatter.format(day, DateDisplayStyle.DATE_SHORT)
        }

        return TextItem(text)
    }

    /**
     * Days [L1, a, b] and [L2, c] flatten to L1, a, b, L2, c and reverse to c, L2, b, a, L1:
     * newest message first, with each day's label after its messages.
     */
    private fun flattenMessages(): List<Message> {
        return messagesByDate.values.flatten().reversed()
    }

    /**
     * Each call starts a new collection in `viewModelScope`, which stays active until that scope
     * ends; navigation goes out as a one-shot event, while progress and errors update the state.
     */
    private fun observeExhibitorClick(exhibitorId: String) {
        exhibitorClickUseCase.observeChatEvents(exhibitorId = exhibitorId, chatRoomContext = apiFacade.getCommunicator())
            .onEach { event ->
                when (event) {
                    is ChatRoomItem.ExhibitorChatEvent -> {
                        stateEvents.setValue(
                            ChatEvent.ExhibitorEvent(
                                exhibitorId = event.exhibitorId,
                                contentContext = event.contentContext
                            )
                        )
                    }

                    is ChatRoomItem.UpdateState -> {
                        updateState(
                            currentState.copy(
                                isLoading = event.isLoading,
                                errorMessage = event.errorMessage
                            )
                        )
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Person and user results become one-shot navigation events; state updates copy only loading
     * and error, leaving items untouched.
     */
    private fun observeParticipantClick(userId: String) {
        participantClickUseCase.observeChatEvents(userId, apiFacade.getCommunicator())
            .onEach { event ->
                when (event) {
                    is ChatRoomEvent.OpenEventPersonDetail -> {
                        stateEvents.setValue(ChatEvent.PersonEvent(event.simpleEventPerson))
                    }

                    is ChatRoomEvent.OpenUserDetail -> {
                        stateEvents.setValue(ChatEvent.UserEvent(userId = event.userId))
                    }

                    is ChatRoomEvent.UpdateState -> {
                        updateState(
                            currentState.copy(
                                isLoading = event.isLoading,
                                errorMessage = event.errorMessage
                            )
                        )
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Opens the first other participant, if there is one, using the same handling as a click.
     */
    fun openFirstParticipant() {
        apiFacade.getOtherParticipants().firstOrNull()?.let { participant ->
            onParticipantClicked(participant)
        }
    }

    /**
     * User participants are handled by user id and exhibitors by participant id; bots and guests
     * do nothing.
     */
    fun onParticipantClicked(participant: Participant) {
        when (participant) {
            is UserParticipant -> {
                observeParticipantClick(participant.wrapped.userId)
            }

            is ExhibitorParticipant -> {
                observeExhibitorClick(participant.id)
            }

            is BotParticipant,
            is GuestParticipant -> {
                // do nothing
            }
        }
    }

    /**
     * Clears the day map under the same lock as the merge and update paths, then shows only a
     * placeholder with the refresh flag set.
     */
    @Synchronized
    override fun onRefreshStarted() {
        super.onRefreshStarted()

        messagesByDate.clear()
        val emptyItem = EmptyMessage

        updateState(
            ChannelViewState(
                info = apiFacade.getChannelInfo(),
                items = listOf(emptyItem),
                isRefreshing = true,
                menuOptionsState = buildChannelState()
            )
        )
    }

    override fun onStateUpdated(state: ChannelViewState, throwable: Throwable?): Boolean {
        // Whether the state changed is decided by the base class, and its result is returned
        // unchanged.
        val isStateChanged = super.onStateUpdated(state, throwable)

        state.items
            .asSequence()
            .filterIsInstance<TextMessage>()
            .flatMap { it.mentions.map { mention -> mention.participant } }
            .plus(apiFacade.getOtherParticipants())
            .mapNotNull { (it as? ExhibitorParticipant)?.id }

        return isStateChanged
    }

    companion object
}
