/*
 * Streams on-demand date updates as a Flow by handing an on-demand contract to the generic
 * RtmSubscriptionRepository. All injected dependencies are forwarded to that repository without
 * use here. The nested contract decides the payload class to parse, the SubscribeAction to send
 * for a request key, and how the object id and parsed payload map onto an
 * OnDemandSubscriptionDateUpdate. observeOnDemandDateUpdates only forwards to the single
 * rtmObserver created with the instance.
 */
package com.dravono.apps.socket.repositories

import app.rtm.RequestKey
import app.rtm.SubscribeAction
import com.dravono.apps.core.data.rtm.OnDemandRtmRepository
import com.dravono.apps.socket.model.OnDemandUpdatePayload
import com.dravono.apps.socket.service.RtmSubscribeService
import com.dravono.apps.socket.service.ServiceStateProvider
import com.dravono.apps.socket.service.UuidGenerator
import schedulers.SchedulerProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import zaltevio.OnDemandSubscriptionDateUpdate
import parser.PayloadParser

/**
 * Repository for on-demand RTM subscriptions using the generic RtmSubscriptionRepository.
 * This implementation uses a private observe contract for the generic observation operation.
 */
class OnDemandRtmRepositoryImpl @Inject constructor(
    rtmSubscribeService: RtmSubscribeService,
    uuidGenerator: UuidGenerator,
    payloadParser: PayloadParser,
    provider: ServiceStateProvider,
    schedulerProvider: SchedulerProvider
) : OnDemandRtmRepository {

    /**
     * Must stay above rtmObserver, since that initializer passes it in and initializers run top to
     * bottom.
     */
    private val observeContract = OnDemandObserveContract()

    /**
     * Type arguments pair the emitted update with the parsed payload and must agree with
     * OnDemandObserveContract.
     */
    private val rtmObserver = RtmSubscriptionRepository<OnDemandSubscriptionDateUpdate, OnDemandUpdatePayload>(
        rtmSubscribeService = rtmSubscribeService,
        uuidGenerator = uuidGenerator,
        payloadParser = payloadParser,
        provider = provider,
        schedulerProvider = schedulerProvider,
        rtmObserveContract = observeContract
    )

    /**
     * Pure delegation; the id is handed unchanged to the shared observer.
     */
    override fun observeOnDemandDateUpdates(onDemandId: String): Flow<OnDemandSubscriptionDateUpdate> =
        rtmObserver.observeObjectUpdates(onDemandId)

    /**
     * Private observe contract implementation for generic RTM observation operations
     */
    private class OnDemandObserveContract : RtmObserveContract<OnDemandSubscriptionDateUpdate, OnDemandUpdatePayload> {
        
        // Parsing target for incoming payloads, kept in step with the parameter type of
        // convertPayload.
        override fun getParsedType(): Class<OnDemandUpdatePayload> = OnDemandUpdatePayload::class.java
        
        // Builds an OnDemandSubscribe action from the key's request id and uuid.
        override fun getSubscriptionAction(key: RequestKey): SubscribeAction = 
            SubscribeAction.OnDemandSubscribe(key.requestId, key.requestUuid)
            
        // onDemandId is filled from objectId, not from the payload, while availableAt and
        // availableUntil pass through unchanged.
        override fun convertPayload(objectId: String, payload: OnDemandUpdatePayload): OnDemandSubscriptionDateUpdate =
            OnDemandSubscriptionDateUpdate(
                onDemandId = objectId,
                availableAt = payload.availableAt,
                availableUntil = payload.availableUntil
            )
    }
}
