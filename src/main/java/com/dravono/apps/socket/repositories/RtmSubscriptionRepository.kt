package com.dravono.apps.socket.repositories

import app.rtm.Closed
import app.rtm.ConnectionState
import app.rtm.RequestKey
import app.rtm.SubscribeAction
import com.tinder.scarlet.State
import com.dravono.apps.socket.model.DataUpdateResponse
import com.dravono.apps.socket.model.SubscribedResponse
import com.dravono.apps.socket.service.RtmSubscribeService
import com.dravono.apps.socket.service.ServiceStateProvider
import com.dravono.apps.socket.service.UuidGenerator
import schedulers.SchedulerProvider
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import parser.PayloadParser

/**
 * Generic repository for managing RTM update subscriptions.
 *
 * @param T The type of domain model to emit (e.g., SessionSubscriptionDateUpdate)
 * @param R The type of the parsed payload from WebSocket messages (e.g., SessionUpdatePayload)
 */
internal class RtmSubscriptionRepository<T, R>(
    private val rtmSubscribeService: RtmSubscribeService,
    private val uuidGenerator: UuidGenerator,
    private val payloadParser: PayloadParser,
    private val provider: ServiceStateProvider,
    private val schedulerProvider: SchedulerProvider,
    private val rtmObserveContract: RtmObserveContract<T, R>,
) {

    // request key to the subscription id received from the server
    private val subscriptionIds = mutableMapOf<RequestKey, String>()

    // keys waiting for the socket to connect before subscribing
    private val pendingKeys = mutableSetOf<RequestKey>()

    // Disposable for observing connection state changes
    private var stateSubscription: Disposable? = null

    /*
     * A subscribed response stores the subscription id of the matching request.
     * A data update is converted only when its subscription id matches the stored one,
     * otherwise the response is not consumed.
     */
    private fun ConnectionState.convertResponse(key: RequestKey): T? =
        when (this) {
            is SubscribedResponse -> {
                // Only the response whose requestUuid matches this key records a subscription id.
                // Subscribed responses never emit a value, so collectors see only data updates.
                storeSubscriptionId(key)
                null
            }

            is DataUpdateResponse -> parseDataUpdate(key)
            // Closed emits nothing here and does not end the flow. Completion comes only from the
            // upstream flow or from cancellation.
            Closed -> null
            else -> null
        }

    private fun DataUpdateResponse.parseDataUpdate(key: RequestKey): T? {
        val sessionSubscriptionId = subscriptionIds[key]
        // Updates that arrive before this key's SubscribedResponse, or that belong to another
        // subscription, are dropped.
        return if (subscriptionId == sessionSubscriptionId) {
            convertDataUpdate(key)
        } else {
            null
        }
    }

    private fun DataUpdateResponse.convertDataUpdate(key: RequestKey): T? {
        // A payload that fails to parse becomes null and is skipped, so one malformed message does
        // not end the flow.
        val sessionUpdate = runCatching {
            payloadParser.parse(payload, rtmObserveContract.getParsedType())
        }.getOrNull()

        // key.requestId is the objectId given to observeObjectUpdates.
        return sessionUpdate?.let { rtmObserveContract.convertPayload(key.requestId, it) }
    }

    private fun SubscribedResponse.storeSubscriptionId(key: RequestKey): T? {
        if (requestUuid == key.requestUuid) {
            subscriptionIds[key] = data.subscriptionId
        }
        return null
    }

    private fun isConnected(): Boolean =
        provider.currentState is State.Connected

    /**
     * Start observing socket connection state changes.
     * Called when a subscription needs to wait for connection.
     */
    private fun observeConnectionState() {
        // distinctUntilChanged stops repeated connected states from resending queued keys.
        // Observing on the main scheduler keeps pendingKeys mutations on one thread.
        val connectionObservable = provider.observeStateChanges()
            .map { state -> state is State.Connected }
            .distinctUntilChanged()
            .observeOn(schedulerProvider.mainScheduler)

        stateSubscription = connectionObservable.subscribeBy(onNext = { isConnected ->
            if (isConnected) {
                // All queued keys are sent before the set is cleared. A key whose send throws is
                // dropped, not re-queued.
                pendingKeys.forEach { sendSubscribeAction(it) }
                pendingKeys.clear()
            }
        })
    }

    private fun sendSubscribeAction(key: RequestKey) {
        // Exceptions from building or sending the action are discarded.
        runCatching {
            val action = rtmObserveContract.getSubscriptionAction(key)
            rtmSubscribeService.sendAction(action)
        }
    }

    private fun subscribeOrQueue(key: RequestKey) {
        if (isConnected()) {
            sendSubscribeAction(key)
        } else {
            pendingKeys.add(key)
            // Only one state observer exists at a time, however many keys are waiting.
            if (stateSubscription == null) {
                observeConnectionState()
            }
        }
    }

    private fun sendUnsubscribeAction(subscriptionId: String) {
        runCatching {
            // Each unsubscribe gets a fresh request id, separate from the key's uuid.
            val action = SubscribeAction.Unsubscribe(
                subscriptionId = subscriptionId,
                uuid = uuidGenerator.generateUuid()
            )
            rtmSubscribeService.sendAction(action)
        }
    }

    private fun unsubscribeKey(key: RequestKey) {
        // Removing the key stops a later reconnect from subscribing a flow that has already
        // completed.
        pendingKeys.remove(key)

        // An unsubscribe is sent only if the server has confirmed a subscription id for this key.
        subscriptionIds[key]?.let { subscriptionId ->
            sendUnsubscribeAction(subscriptionId)
            subscriptionIds.remove(key)
        }
        disposeIfIdle()
    }

    private fun disposeIfIdle() {
        // The state observer is disposed only when no key is pending or subscribed.
        if (subscriptionIds.isEmpty() && pendingKeys.isEmpty()) {
            stateSubscription?.dispose()
            stateSubscription = null
        }
    }

    fun observeObjectUpdates(objectId: String): Flow<T> {
        // A fresh UUID per call keeps keys distinct, even for the same objectId. Collecting the
        // returned flow more than once reuses this key.
        val key = RequestKey(objectId, uuidGenerator.generateUuid())
        return rtmSubscribeService.observeUpdates()
            .onStart { subscribeOrQueue(key) }
            .ofType(key)
            .onCompletion { unsubscribeKey(key) }
    }

    /**
     * This custom Flow runs the repository's private extension functions through with(), so
     * parsing uses this repository's subscription-id map.
     */
    private class ParsedUpdateFlow<T, R>(
        private val flow: Flow<ConnectionState>,
        private val subscriptionRepository: RtmSubscriptionRepository<T, R>,
        private val key: RequestKey,
    ) : Flow<T> {
        override suspend fun collect(collector: FlowCollector<T>) {
            flow.collect(
                ParsedUpdateCollector(
                    collector = collector,
                    subscriptionRepository = subscriptionRepository,
                    key = key,
                )
            )
        }

        private class ParsedUpdateCollector<T, R>(
            private val collector: FlowCollector<T>,
            private val subscriptionRepository: RtmSubscriptionRepository<T, R>,
            private val key: RequestKey,
        ) : FlowCollector<ConnectionState> {
            override suspend fun emit(value: ConnectionState) {
                with(subscriptionRepository) {
                    // Null results, such as subscribed responses and unmatched or unparsable
                    // updates, are not emitted.
                    value.convertResponse(key)?.let { update ->
                        collector.emit(update)
                    }
                }
            }
        }
    }

    /**
     * Filters the stream to only emit [T] when there is a data update
     * matching the given [RequestKey].
     *
     * Flow:
     * 1. [SubscribedResponse] with matching UUID → store subscription id, returns null (filtered out)
     * 2. [DataUpdateResponse] with matching subscription id → convert to [T] via [rtmObserveContract.convertPayload] and emit
     */
    private fun Flow<ConnectionState>.ofType(key: RequestKey): Flow<T> =
        ParsedUpdateFlow(
            flow = this,
            subscriptionRepository = this@RtmSubscriptionRepository,
            key = key,
        )

}
