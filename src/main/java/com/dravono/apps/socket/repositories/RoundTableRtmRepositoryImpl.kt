/*
 * Delivers round-table date updates as a Flow by supplying a round-table contract to the generic
 * RtmSubscriptionRepository. The constructor parameters go straight into that repository and are
 * not kept here. The nested contract fixes the payload class to parse into, the SubscribeAction
 * built from a request key, and the mapping from an object id and parsed payload to a
 * RoundTableSubscriptionDateUpdate. observeRoundTableDateUpdates only delegates to the single
 * rtmObserver built along with the instance.
 */
package com.dravono.apps.socket.repositories

import app.rtm.RequestKey
import app.rtm.SubscribeAction
import com.dravono.apps.core.data.rtm.RoundTableRtmRepository
import com.dravono.apps.socket.model.RoundTableUpdatePayload
import com.dravono.apps.socket.service.RtmSubscribeService
import com.dravono.apps.socket.service.ServiceStateProvider
import com.dravono.apps.socket.service.UuidGenerator
import schedulers.SchedulerProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import zaltevio.RoundTableSubscriptionDateUpdate
import parser.PayloadParser

/**
 * Repository for round table RTM subscriptions using the generic RtmSubscriptionRepository.
 * This implementation uses a private observe contract for the generic observation operation.
 */
class RoundTableRtmRepositoryImpl @Inject constructor(
    rtmSubscribeService: RtmSubscribeService,
    uuidGenerator: UuidGenerator,
    payloadParser: PayloadParser,
    provider: ServiceStateProvider,
    schedulerProvider: SchedulerProvider
) : RoundTableRtmRepository {

    /**
     * Initialized ahead of rtmObserver, which reads it; the two declarations must keep this order.
     */
    private val observeContract = RoundTableObserveContract()

    /**
     * Update and payload type arguments tie this observer to RoundTableObserveContract and must
     * match it.
     */
    private val rtmObserver = RtmSubscriptionRepository<RoundTableSubscriptionDateUpdate, RoundTableUpdatePayload>(
        rtmSubscribeService = rtmSubscribeService,
        uuidGenerator = uuidGenerator,
        payloadParser = payloadParser,
        provider = provider,
        schedulerProvider = schedulerProvider,
        rtmObserveContract = observeContract
    )

    /**
     * One-line delegation; the round table id reaches the shared observer untouched.
     */
    override fun observeRoundTableDateUpdates(roundTableId: String): Flow<RoundTableSubscriptionDateUpdate> =
        rtmObserver.observeObjectUpdates(roundTableId)

    /**
     * Private observe contract implementation for generic RTM observation operations
     */
    private class RoundTableObserveContract : RtmObserveContract<RoundTableSubscriptionDateUpdate, RoundTableUpdatePayload> {
        
        // Target class for parsing payloads, matching the type convertPayload accepts.
        override fun getParsedType(): Class<RoundTableUpdatePayload> = RoundTableUpdatePayload::class.java
        
        // Wraps the key's request id and uuid in a RoundTableSubscribe action.
        override fun getSubscriptionAction(key: RequestKey): SubscribeAction = 
            SubscribeAction.RoundTableSubscribe(key.requestId, key.requestUuid)
            
        // roundTableId is set from objectId, never from the payload; availableAt and
        // availableUntil are carried over from the payload unchanged.
        override fun convertPayload(objectId: String, payload: RoundTableUpdatePayload): RoundTableSubscriptionDateUpdate =
            RoundTableSubscriptionDateUpdate(
                roundTableId = objectId,
                availableAt = payload.availableAt,
                availableUntil = payload.availableUntil
            )
    }
}
