/*
 * Builds the socket service together with a tracker of its connection state. A Moshi instance with
 * request, response and payload adapters serialises messages. Scarlet opens the socket through the
 * given OkHttp client and keeps it open only while all three combined lifecycles are started: app
 * foreground, session and the manual lifecycle. The manual lifecycle is started last, after the
 * state and event streams have been subscribed, and the caller receives the service paired with
 * its state provider.
 */
package com.dravono.apps.socket.service

import android.app.Application
import com.squareup.moshi.Moshi
import com.dravono.apps.core.data.SessionManager
import com.dravono.apps.socket.converter.SubscriptionPayloadAdapter
import com.tinder.scarlet.Scarlet
import com.tinder.scarlet.lifecycle.android.AndroidLifecycle
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import lifecycle.ManualLifecycle
import lifecycle.SessionLifecycle
import logging.Logger
import com.tinder.scarlet.messageadapter.moshi.MoshiMessageAdapter
import okhttp3.OkHttpClient
import com.tinder.scarlet.retry.ExponentialBackoffStrategy
import app.rtm.RtmRequestAdapterFactory
import app.rtm.ServiceWithState
import app.rtm.SubscribeResponseAdapterFactory
import rxstreams.RxJava3StreamAdapterFactory
import app.streams.StreamAdapterFactory
import com.tinder.scarlet.websocket.okhttp.newWebSocketFactory

class RtmServiceFactory @Inject constructor(
    private val client: OkHttpClient,
    private val sessionManager: SessionManager,
    private val rtmRequestAdapterFactoryCreator: RtmRequestAdapterFactory,
    private val subscriptionPayloadAdapter: SubscriptionPayloadAdapter,
    private val subscriptionResponseAdapterFactoryCreator: SubscribeResponseAdapterFactory
) {

    fun createRtmService(
        application: Application,
        socketUrl: String,
        mainScheduler: Scheduler
    ): ServiceWithState<RtmService> {
        // Moshi consults factories in the order they are added, so the request, response and
        // payload adapters take precedence over the reflective KotlinJsonAdapterFactory, which is
        // added last as the fallback.
        val moshi = Moshi.Builder()
            .add(rtmRequestAdapterFactoryCreator.buildTypeAdapterFactory())
            .add(subscriptionResponseAdapterFactoryCreator.createAdapter())
            .add(subscriptionPayloadAdapter)
            .add(KotlinJsonAdapterFactory())
            .build()

        // started manually once the service is created
        val manualLifecycle = ManualLifecycle()

        val scarlet = Scarlet.Builder()
            .webSocketFactory(client.newWebSocketFactory(socketUrl))
            .addMessageAdapterFactory(MoshiMessageAdapter.Factory(moshi))
            // rx streams
            .addStreamAdapterFactory(RxJava3StreamAdapterFactory())
            // kotlin streams
            .addStreamAdapterFactory(StreamAdapterFactory())
            .backoffStrategy(ExponentialBackoffStrategy(RTM_RETRY_INITIAL_BACKOFF_MS, RTM_RETRY_MAX_BACKOFF_MS))
            .lifecycle(
                AndroidLifecycle.ofApplicationForeground(application)
                    .combineWith(SessionLifecycle(sessionManager))
                    .combineWith(manualLifecycle)
            )
            .build()

        val service = scarlet.create<RtmService>()
        // The provider subscribes to observeState in its constructor, so creating it before
        // manualLifecycle.start() lets it see the states emitted once the connection opens.
        val stateProvider = RtmServiceStateProvider(mainScheduler) { service.observeState() }
        // Events are subscribed only for logging; nothing else reacts to them here.
        service.observeEvents().subscribeBy(onNext = { Logger.log("RTM_getEvent: $it") })
        // Starting the manual lifecycle is the last gate, so the socket can connect from this
        // point if the foreground and session lifecycles are also started.
        manualLifecycle.start()
        return ServiceWithState(stateProvider, service)
    }

    private companion object {
        /**
         * With these values the first reconnect waits 30000 ms, and later waits grow exponentially
         * but never exceed 60000 ms.
         */
        val RTM_RETRY_INITIAL_BACKOFF_MS: Long = TimeUnit.SECONDS.toMillis(30)
        val RTM_RETRY_MAX_BACKOFF_MS: Long = TimeUnit.SECONDS.toMillis(60)
    }

}
