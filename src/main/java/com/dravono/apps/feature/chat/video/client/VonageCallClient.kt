/*
 * Runs one OpenTok call session and keeps its state: the connections seen, the subscribed streams,
 * the local publisher, per-stream audio flags and the dominant stream id. configure must run
 * first. startCall then creates and connects the session, and onConnected starts publishing when
 * the configured call is interactive. Session events update that state and push a fresh snapshot
 * through onDataSetChanged, while camera and microphone changes go through onSelfStateChanged.
 * endCall disconnects, and onDisconnected clears the state and reports TERMINATED, so a later
 * startCall builds a new session.
 */
package com.dravono.apps.feature.chat.video.client

import android.content.Context
import com.dravono.apps.feature.chat.ChatAccountManager
import com.dravono.apps.feature.chat.video.ChatParticipant
import com.dravono.apps.feature.chat.video.ConnectionStatus
import com.dravono.apps.feature.chat.video.VideoItem
import com.opentok.android.Connection
import com.opentok.android.OpentokError
import com.opentok.android.Publisher
import com.opentok.android.Session
import com.opentok.android.Stream
import com.opentok.android.Subscriber
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import vonage.VonageConfig

/**
 * Runs one Vonage (OpenTok) call: joins the session of the configured room, publishes this
 * device's camera and microphone when the call is interactive, subscribes to every stream that
 * arrives, and tells its callbacks whenever the set of connections, streams or the local state
 * changes.
 */
class VonageCallClient @Inject constructor(
    @ApplicationContext private val context: Context,
    private val connectionDataParser: ConnectionDataParser,
    private val chatAccountManager: ChatAccountManager,
) : Session.SessionListener, Session.ConnectionListener {

    interface Callbacks {
        fun onAudioStateChanged(streamId: String, hasAudio: Boolean, isActive: Boolean)
        fun onConnectionStatusChanged(status: ConnectionStatus)
        fun onDataSetChanged(publisher: Publisher?, connections: Set<Connection>, subscribers: Set<Subscriber>)
        fun onDominantAudioChanged(streamId: String?)
        fun onSelfStateChanged()
        fun onWarning(warning: String?)
        fun isInteractive(): Boolean
    }

    private var callbacks: Callbacks? = null
    private var config: CallConfig? = null
    private var vonageConfig: VonageConfig? = null
    private var session: Session? = null
    private var publisher: Publisher? = null
    /**
     * Linked sets keep arrival order and ignore a connection or subscriber that is added twice.
     */
    private val connections = linkedSetOf<Connection>()
    private val subscribers = linkedSetOf<Subscriber>()
    /**
     * Audio flag per stream id. It is set when a stream arrives, removed when it drops, and read
     * by getVideoStats.
     */
    private val audioStates = mutableMapOf<String, Boolean>()
    private var dominantStreamId: String? = null

    fun setCallbacks(callbacks: Callbacks?) {
        this.callbacks = callbacks
    }

    /**
     * Must run before startCall and getCallConfig, which throw otherwise.
     */
    fun configure(config: VonageConfig) {
        this.vonageConfig = config
        this.config = CallConfig(config)
    }

    fun getCallConfig(): CallConfig = requireNotNull(config) { "The call client is not configured" }

    fun getSession(): Session? = session

    fun getPublisher(): Publisher? = publisher

    fun getSubscribers(): List<Subscriber> = subscribers.toList()

    fun getConnections(): List<Connection?> = connections.toList()

    fun getConnectionData(connection: Connection): ConnectionData = connectionDataParser.parse(connection)

    /** The signed-in chat account, as the self tile shows it. */
    fun getSelfParticipant(): VideoItem? = chatAccountManager.account?.let(::ChatParticipant)

    /** This device's own connection id; empty before the session is joined. */
    fun getDeviceId(): String = session?.connection?.connectionId.orEmpty()

    /**
     * hasVideo comes from this stream's subscriber, or from the publisher when there is none.
     * hasAudio takes the stored flag first. Without one, it is true for a subscribed stream and
     * otherwise follows publishAudio. For example, the own stream has no subscriber and no stored
     * flag, so with publishAudio off it gives false.
     */
    fun getVideoStats(stream: Stream?): VideoStats? = stream?.let {
        val subscriber = subscribers.firstOrNull { subscriber -> subscriber.stream == stream }
        VideoStats(
            streamId = stream.streamId,
            hasVideo = subscriber?.subscribeToVideo ?: (publisher?.publishVideo ?: false),
            hasAudio = audioStates[stream.streamId] ?: (subscriber != null || publisher?.publishAudio == true),
            isDominant = stream.streamId == dominantStreamId
        )
    }

    /** Joins the configured room's session; configure must have run. */
    fun startCall() {
        // Back in the foreground with the session still joined: only publishing starts again.
        if (session != null) return startPublisher()
        val vonageConfig = requireNotNull(vonageConfig) { "The call client is not configured" }
        // The listeners are set before connect so that onConnected and the first stream and
        // connection events reach this client.
        session = Session(context, vonageConfig.apiKey, vonageConfig.sessionId).also {
            it.setSessionListener(this)
            it.setConnectionListener(this)
            it.connect(vonageConfig.token)
        }
    }

    /** Reports the call as it stands again. */
    fun refreshCall() {
        if (session == null) return
        notifyDataSetChanged()
    }

    fun startPublisher() {
        val session = session ?: return
        // Starts no second publisher while one exists, and none on a call that is not interactive.
        // An unconfigured client throws here.
        if (publisher != null || !getCallConfig().isInteractiveCall()) return
        publisher = Publisher().also { session.publish(it) }
        callbacks?.onSelfStateChanged()
        notifyDataSetChanged()
    }

    fun stopPublisher() {
        val publisher = publisher ?: return
        session?.unpublish(publisher)
        this.publisher = null
        callbacks?.onSelfStateChanged()
        notifyDataSetChanged()
    }

    fun enableVideo() = setVideo(true)

    fun disableVideo() = setVideo(false)

    /**
     * Only the self state is reported here; no new grid snapshot is sent.
     */
    fun toggleAudio() {
        val publisher = publisher ?: return
        publisher.publishAudio = !publisher.publishAudio
        callbacks?.onSelfStateChanged()
    }

    fun switchCamera() {
        publisher?.cycleCamera()
    }

    /** Leaves the session; the callbacks then hear TERMINATED. */
    fun endCall() {
        val session = session
        // Without a session there is nothing to disconnect, so TERMINATED is reported at once.
        // Otherwise onDisconnected reports it.
        if (session == null) {
            callbacks?.onConnectionStatusChanged(ConnectionStatus.TERMINATED)
        } else {
            session.disconnect()
        }
    }

    private fun setVideo(enabled: Boolean) {
        val publisher = publisher ?: return
        publisher.publishVideo = enabled
        callbacks?.onSelfStateChanged()
    }

    private fun notifyDataSetChanged() {
        // Copies of the sets are sent, so later changes here do not alter a snapshot a receiver
        // already holds.
        callbacks?.onDataSetChanged(publisher, connections.toSet(), subscribers.toSet())
    }

    override fun onConnected(session: Session) {
        callbacks?.onConnectionStatusChanged(ConnectionStatus.IDLE)
        startPublisher()
        // The snapshot is sent even when no publisher starts, so a watch-only call still gets its
        // first data set.
        notifyDataSetChanged()
    }

    override fun onDisconnected(session: Session) {
        connections.clear()
        subscribers.clear()
        publisher = null
        // Clearing the session lets the next startCall create a new one instead of only restarting
        // the publisher.
        this.session = null
        callbacks?.onConnectionStatusChanged(ConnectionStatus.TERMINATED)
    }

    override fun onStreamReceived(session: Session, stream: Stream) {
        val subscriber = Subscriber(stream)
        session.subscribe(subscriber)
        subscribers.add(subscriber)
        // A new stream starts out audible and not dominant, and the callbacks hear this before the
        // new snapshot.
        audioStates[stream.streamId] = true
        callbacks?.onAudioStateChanged(stream.streamId, true, false)
        notifyDataSetChanged()
    }

    override fun onStreamDropped(session: Session, stream: Stream) {
        // Subscribers are matched by equality with the dropped stream.
        subscribers.removeAll { it.stream == stream }
        audioStates.remove(stream.streamId)
        // The dominant speaker is cleared only when its stream is the one that dropped.
        if (dominantStreamId == stream.streamId) {
            dominantStreamId = null
            callbacks?.onDominantAudioChanged(null)
        }
        notifyDataSetChanged()
    }

    override fun onConnectionCreated(session: Session, connection: Connection) {
        connections.add(connection)
        notifyDataSetChanged()
    }

    override fun onConnectionDestroyed(session: Session, connection: Connection) {
        connections.remove(connection)
        notifyDataSetChanged()
    }

    override fun onError(session: Session, opentokError: OpentokError) {
        // Errors become warnings only; the connection status is left as it was.
        callbacks?.onWarning(opentokError.message)
    }
}
