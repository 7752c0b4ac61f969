/*
 * Drives the video call screen by turning client callbacks into screen state. Most callbacks push
 * an event into a relay, and that relay is throttled to at most one rebuild per 750 ms on the main
 * scheduler. Each rebuild gathers subscribers, the self publisher and connections that have no
 * stream, splits them into grid tiles and an overflow list, then writes state and hands a
 * name-sorted participant list to the communicator. connect must run before any rebuild, because
 * the rebuild reads the lateinit communicator, and startSession must run for throttled updates to
 * be handled at all. onCleared leaves the room and detaches the callbacks.
 */
package com.dravono.apps.feature.chat.video

import com.jakewharton.rxrelay3.PublishRelay
import com.opentok.android.Connection
import com.opentok.android.Publisher
import com.opentok.android.Subscriber
import com.dravono.apps.core.data.ChatRepository
import com.dravono.apps.core.data.model.general.Discussion
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ViewDependencies
import com.dravono.apps.feature.chat.video.client.VonageCallClient
import com.dravono.apps.feature.chat.video.EventParticipant
import com.dravono.apps.feature.chat.video.ParticipantItem as VonageCallItem
import com.dravono.apps.feature.chat.video.SelfConnectionFilter
import com.dravono.apps.feature.chat.video.SubscriberItem
import com.dravono.apps.feature.chat.video.UnknownParticipant
import com.dravono.apps.feature.chat.video.VideoItem
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit
import logging.Logger
import io.reactivex.rxjava3.kotlin.subscribeBy
import session.SessionMode
import vonage.VonageCallType
import vonage.VonageConfig

class VonageVideoViewModel @AssistedInject constructor(
    baseDependencies: ViewDependencies,
    @Assisted private val config: VonageConfig,
    private val vonageCallClient: VonageCallClient,
    private val chatsRepository: ChatRepository
) : BaseViewModel<VonageVideoState>(baseDependencies), VonageCallClient.Callbacks {

    /**
     * Assigned in connect; updateState reads it, so any rebuild that runs before connect throws an
     * uninitialized-property error.
     */
    private lateinit var communicator: VideoCommunicator

    /**
     * Refreshed from the call config on every updateState and returned to the client through
     * isInteractive.
     */
    private var interactive = false
    /**
     * Pending warning from onWarning, handed over as the error message by the next throttled
     * rebuild and then cleared; a newer warning that arrives before the throttle fires replaces
     * it.
     */
    private var warning: String? = null
    /**
     * True in picture-in-picture, where the grid holds one tile and onStopped keeps publishing.
     */
    private var expanded = false
    /**
     * The emitted value is ignored; each event only asks for a rebuild.
     */
    private val layoutUpdates = PublishRelay.create<Int>()
    /**
     * Last status reported by the client, passed on each throttled rebuild so the state keeps it.
     */
    private var connectionStatus = ConnectionStatus.IDLE

    init {
        setState(VonageVideoState())

        // Detached again in onCleared.
        vonageCallClient.setCallbacks(this)
    }

    /**
     * Resolves who owns a connection, preferring the event person over the channel user and
     * falling back to an unknown participant named "?".
     */
    private fun connectionParticipant(connection: Connection): VideoItem {
        val connectionData = vonageCallClient.getConnectionData(connection)
        return when {
            connectionData.eventPerson != null -> EventParticipant(connectionData.eventPerson)
            connectionData.channelUser != null -> connectionData.channelUser.toChatParticipant()
            else -> null
        } ?: UnknownParticipant("?")
    }

    private fun subscriberParticipant(subscriber: Subscriber) =
        connectionParticipant(subscriber.stream.connection)

    /**
     * Loads on the IO scheduler; a result goes into state through onLiveDiscussion, and a failure
     * becomes the state's error message.
     */
    private fun loadLiveDiscussion(sessionId: String, eventId: String?) {
        addDisposable(
            chatsRepository.getLivestreamDiscussion(sessionId, eventId)
                .subscribeOn(schedulerProvider.ioScheduler)
                .subscribeBy(
                    onError = ::onLiveDiscussionError,
                    onNext = ::onLiveDiscussion
                )
        )
    }

    /**
     * Items come in a fixed order: subscribers first, then self, then connections that have no
     * subscribed stream. For example, 3 subscribers, a self participant and 2 streamless
     * connections give 6 items before the SelfConnectionFilter built from the device id is applied
     * to all of them.
     */
    private fun buildItems(): List<VonageCallItem> {
        val selfParticipant = vonageCallClient.getSelfParticipant()
        val selfItem = selfParticipant?.let { participant ->
            SelfParticipantItem(
                publisher = vonageCallClient.getPublisher(),
                participant = participant,
                videoStats = vonageCallClient.getVideoStats(vonageCallClient.getPublisher()?.stream)
            )
        }
        val validSubscribers = vonageCallClient.getSubscribers()
        // Null connections are dropped before matching them against subscriber streams.
        val validConnections = vonageCallClient.getConnections().filterNotNull()
        // Connections that have no subscribed stream yet
        val noSubscriberConnections = validConnections.filter { r ->
            validSubscribers.none { it.stream?.connection == r }
        }

        // The map is typed as nullable so that a null selfItem can be added and then removed by
        // filterNotNull when there is no self participant.
        return validSubscribers.asSequence().map<Subscriber, VonageCallItem?> { subscriber ->
            SubscriberItem(
                subscriber = subscriber,
                participant = subscriberParticipant(subscriber),
                videoStats = vonageCallClient.getVideoStats(subscriber.stream)
            )
        }.plus(selfItem).filterNotNull().plus(
            noSubscriberConnections.map { connection ->
                ConnectionItem(
                    connection = connection,
                    participant = connectionParticipant(connection)
                )
            }
        ).filter(SelfConnectionFilter(vonageCallClient.getDeviceId())).toList()
    }

    private fun updateState(
        connectionStatus: ConnectionStatus? = null,
        errorMessage: String? = null
    ) {
        val items = buildItems()

        // Roundtable audio calls put every item in the grid, picture-in-picture shows one tile,
        // and otherwise six tiles are shown.
        val maxGridItems = when {
            vonageCallClient.getCallConfig().getCallType() == VonageCallType.ROUNDTABLE_AUDIO -> Int.MAX_VALUE
            expanded -> 1
            else -> 6
        }
        // Items shown in the grid receive video
        val gridItems = items.take(maxGridItems).onEach { item ->
            val subscriber = (item as? SubscriberItem)?.getSubscriber()
            // Only streams that are off are switched on, so ones that are already subscribed are
            // left alone.
            if (subscriber != null && !subscriber.subscribeToVideo) {
                subscriber.subscribeToVideo = true
            }
        }
        // Items shown only in the list stop receiving video
        val listItems = items.asSequence()
            .drop(gridItems.size)
            .map { item ->
                (item as? SubscriberItem)?.getSubscriber()?.subscribeToVideo = false
                // The list holds the participant, not the call item, so overflow entries carry no
                // stream.
                item.getParticipant()
            }
            .take(MAX_PARTICIPANTS)
            .toMutableList().also { list ->
                val count = gridItems.size + list.size
                // Example: with 40 items, 6 in the grid plus 31 in the list gives 37, so
                // ParticipantsCount(40, 37) is appended and shows "+3". The list always starts
                // right after the items shown in the grid.
                if (count < items.size) {
                    list.add(ParticipantsCount(items.size, count))
                }
            }

        // With no publisher, both video and audio are reported as off.
        val videoEnabled = vonageCallClient.getPublisher()?.publishVideo ?: false
        val audioEnabled = vonageCallClient.getPublisher()?.publishAudio ?: false
        interactive = vonageCallClient.getCallConfig().isInteractiveCall()

        // errorMessage is replaced on every call, so a rebuild without one clears the shown error;
        // connection status keeps its current value when none is given.
        setState(
            currentState.copy(
                connectionStatus = connectionStatus ?: currentState.connectionStatus,
                participants = gridItems,
                items = listItems,
                videoEnabled = videoEnabled,
                audioEnabled = audioEnabled,
                interactive = interactive,
                errorMessage = errorMessage
            )
        )

        // Built from all items, not only the visible ones, so the communicator always receives
        // everyone, sorted by name.
        val sessionList = items.sortedBy { it.getParticipant().getName() }
            .map { it.getParticipant() }
        communicator.updateParticipants(sessionList)
    }

    private fun onLiveDiscussion(discussion: Discussion) {
        setState(currentState.copy(liveDiscussion = discussion))
    }

    private fun onLiveDiscussionError(throwable: Throwable) {
        Logger.exception(throwable)
        // Becomes the state's error message at once, without waiting for a throttled rebuild.
        val warning = errorMessageProvider.getMessage(throwable)
        setState(currentState.copy(errorMessage = warning))
    }

    private fun requestLayoutUpdate() {
        layoutUpdates.accept(0)
    }

    /**
     * throttleLatest handles the first event at once and then at most one event per 750 ms,
     * keeping the latest one. On error it logs and subscribes again.
     */
    private fun observeLayoutUpdates() {
        addDisposable(
            layoutUpdates.observeOn(schedulerProvider.mainScheduler)
                .throttleLatest(750, TimeUnit.MILLISECONDS)
                .subscribeBy(
                    onError = {
                        Logger.error(it, "Error while observing updateLayoutThrottle, resubscribing")
                        observeLayoutUpdates()
                    },
                    onNext = {
                        val warning = warning
                        this.warning = null
                        updateState(connectionStatus = connectionStatus, errorMessage = warning)
                    }
                )
        )
    }

    /**
     * Both modes are ignored; any change refreshes the call.
     */
    fun onStateChanged(previous: SessionMode, current: SessionMode) {
        refreshCall()
    }

    override fun onCleared() {
        super.onCleared()

        // Leaves the room for the configured session before detaching callbacks.
        chatsRepository.leaveVideoCallRoomAndLog(config.getSessionId())

        vonageCallClient.setCallbacks(null)
    }

    fun startSession() {
        vonageCallClient.startCall()
        // The relay is a PublishRelay, so update requests sent before this subscription are
        // dropped.
        observeLayoutUpdates()
    }

    fun refreshCall() {
        vonageCallClient.refreshCall()
    }

    fun startPublisher() {
        vonageCallClient.startPublisher()
    }

    fun stopPublisher() {
        vonageCallClient.stopPublisher()
    }

    override fun onAudioStateChanged(streamId: String, hasAudio: Boolean, isActive: Boolean) {
        requestLayoutUpdate()
    }

    override fun onConnectionStatusChanged(status: ConnectionStatus) {
        connectionStatus = status
        requestLayoutUpdate()
    }

    override fun onDataSetChanged(
        publisher: Publisher?,
        connections: Set<Connection>,
        subscribers: Set<Subscriber>
    ) {
        requestLayoutUpdate()
    }

    override fun onDominantAudioChanged(streamId: String?) {
        requestLayoutUpdate()
    }

    /**
     * Rebuilds at once, skipping the throttle; the connection status is kept and any shown error
     * is cleared.
     */
    override fun onSelfStateChanged() {
        updateState()
    }

    override fun onWarning(warning: String?) {
        this.warning = warning
        requestLayoutUpdate()
    }

    override fun isInteractive() = interactive

    /**
     * Stores the communicator, configures the client with the assisted config, and starts loading
     * the live discussion; eventId may be null.
     */
    fun connect(
        communicator: VideoCommunicator,
        eventId: String?
    ) {
        this.communicator = communicator

        vonageCallClient.configure(config)
        loadLiveDiscussion(config.getSessionId(), eventId)
    }

    /**
     * Picture-in-picture is offered only while the client holds a session.
     */
    fun shouldEnterPictureInPicture(): Boolean = vonageCallClient.getSession() != null

    fun setPictureInPictureMode(value: Boolean) {
        // Only an actual change triggers a rebuild.
        if (expanded != value) {
            expanded = value
            requestLayoutUpdate()
        }
    }

    fun enableVideo() {
        vonageCallClient.enableVideo()
    }

    fun disableVideo() {
        vonageCallClient.disableVideo()
    }

    fun toggleVideo() {
        // When there is no publisher, video is enabled.
        if (vonageCallClient.getPublisher()?.publishVideo == true) disableVideo() else enableVideo()
    }

    fun toggleAudio() {
        vonageCallClient.toggleAudio()
    }

    fun switchCamera() {
        vonageCallClient.switchCamera()
    }

    /** Ends the call; the screen closes once the client reports TERMINATED. */
    fun endCall() {
        vonageCallClient.endCall()
    }

    /** The screen left the foreground: the camera and microphone are released unless the call goes on in picture-in-picture. */
    fun onStopped() {
        if (!expanded) stopPublisher()
    }

    companion object {
        /**
         * Caps the overflow list entries; the ParticipantsCount tile is appended on top of this
         * cap.
         */
        private const val MAX_PARTICIPANTS = 31
    }

    /**
     * config is supplied at creation time, while the other dependencies are injected.
     */
    @AssistedFactory
    interface VonageVideoViewModelFactory {
        fun create(config: VonageConfig): VonageVideoViewModel
    }
}
