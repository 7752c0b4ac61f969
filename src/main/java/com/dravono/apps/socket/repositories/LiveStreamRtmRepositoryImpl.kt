/*
 * Exposes live-stream date updates as a Flow by plugging a live-stream specific contract into the
 * shared RtmSubscriptionRepository. The injected services are passed straight through to that
 * generic repository. The nested contract supplies the three type-specific pieces: which payload
 * class to parse into, which SubscribeAction to build from a request key, and how an object id
 * plus a parsed payload becomes a LiveStreamSubscriptionDateUpdate. Every call to
 * observeStreamDateUpdates goes through the single rtmObserver built at construction.
 */
package com.dravono.apps.socket.repositories

import app.rtm.RequestKey
import app.rtm.SubscribeAction
import com.dravono.apps.core.data.rtm.LiveStreamRtmRepository
import com.dravono.apps.socket.model.LiveStreamUpdatePayload
import com.dravono.apps.socket.service.RtmSubscribeService
import com.dravono.apps.socket.service.ServiceStateProvider
import com.dravono.apps.socket.service.UuidGenerator
import schedulers.SchedulerProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import zaltevio.LiveStreamSubscriptionDateUpdate
import parser.PayloadParser

/**
 * Repository for live stream RTM subscriptions using the generic RtmSubscriptionRepository.
 * This implementation uses a private observe contract for the generic observation operation.
 */
class LiveStreamRtmRepositoryImpl @Inject constructor(
    rtmSubscribeService: RtmSubscribeService,
    uuidGenerator: UuidGenerator,
    payloadParser: PayloadParser,
    provider: ServiceStateProvider,
    schedulerProvider: SchedulerProvider
) : LiveStreamRtmRepository {

    /**
     * Declared above rtmObserver because that property's initializer reads it, and Kotlin runs
     * property initializers in declaration order.
     */
    private val observeContract = LiveStreamObserveContract()

    /**
     * Generic over the emitted update type and the parsed payload type; both must match the ones
     * the contract declares.
     */
    private val rtmObserver = RtmSubscriptionRepository<LiveStreamSubscriptionDateUpdate, LiveStreamUpdatePayload>(
        rtmSubscribeService = rtmSubscribeService,
        uuidGenerator = uuidGenerator,
        payloadParser = payloadParser,
        provider = provider,
        schedulerProvider = schedulerProvider,
        rtmObserveContract = observeContract
    )

    /**
     * Delegates entirely to the shared rtmObserver, keyed by streamId.
     */
    override fun observeStreamDateUpdates(streamId: String): Flow<LiveStreamSubscriptionDateUpdate> =
        rtmObserver.observeObjectUpdates(streamId)

    /**
     * Private observe contract implementation for generic RTM observation operations
     */
    private class LiveStreamObserveContract : RtmObserveContract<LiveStreamSubscriptionDateUpdate, LiveStreamUpdatePayload> {
        
        // Gives the generic repository the class to parse incoming payloads into, which must be
        // the same type convertPayload accepts.
        override fun getParsedType(): Class<LiveStreamUpdatePayload> = LiveStreamUpdatePayload::class.java
        
        // Carries both the request id and the request uuid from the key into a LiveStreamSubscribe
        // action.
        override fun getSubscriptionAction(key: RequestKey): SubscribeAction = 
            SubscribeAction.LiveStreamSubscribe(key.requestId, key.requestUuid)
            
        // The stream id comes from objectId rather than from the payload; only availableAt and
        // availableUntil are taken from the payload, unchanged.
        override fun convertPayload(objectId: String, payload: LiveStreamUpdatePayload): LiveStreamSubscriptionDateUpdate =
            LiveStreamSubscriptionDateUpdate(
                streamId = objectId,
                availableAt = payload.availableAt,
                availableUntil = payload.availableUntil
            )
    }
}
