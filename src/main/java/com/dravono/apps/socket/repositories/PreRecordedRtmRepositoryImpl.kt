/*
 * Provides pre-recorded date updates as a Flow by pairing a pre-recorded contract with the shared
 * RtmSubscriptionRepository. The constructor's dependencies only feed that repository. The private
 * contract answers three type-specific questions: the payload class for parsing, the
 * SubscribeAction for a given request key, and how to turn an object id and parsed payload into a
 * PreRecordedSubscriptionDateUpdate. observePreRecordedDateUpdates simply forwards to the one
 * rtmObserver made at construction time.
 */
package com.dravono.apps.socket.repositories

import app.rtm.RequestKey
import app.rtm.SubscribeAction
import com.dravono.apps.core.data.rtm.PreRecordedRtmRepository
import com.dravono.apps.socket.model.PreRecordedUpdatePayload
import com.dravono.apps.socket.service.RtmSubscribeService
import com.dravono.apps.socket.service.ServiceStateProvider
import com.dravono.apps.socket.service.UuidGenerator
import schedulers.SchedulerProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import zaltevio.PreRecordedSubscriptionDateUpdate
import parser.PayloadParser

/**
 * Repository for pre-recorded RTM subscriptions using the generic RtmSubscriptionRepository.
 * This implementation uses a private observe contract for the generic observation operation.
 */
class PreRecordedRtmRepositoryImpl @Inject constructor(
    rtmSubscribeService: RtmSubscribeService,
    uuidGenerator: UuidGenerator,
    payloadParser: PayloadParser,
    provider: ServiceStateProvider,
    schedulerProvider: SchedulerProvider
) : PreRecordedRtmRepository {

    /**
     * Placed before rtmObserver because that property's initializer uses it and initializers run
     * in declaration order.
     */
    private val observeContract = PreRecordedObserveContract()

    /**
     * The first type argument is what callers receive and the second is what gets parsed; both
     * must match the contract's types.
     */
    private val rtmObserver = RtmSubscriptionRepository<PreRecordedSubscriptionDateUpdate, PreRecordedUpdatePayload>(
        rtmSubscribeService = rtmSubscribeService,
        uuidGenerator = uuidGenerator,
        payloadParser = payloadParser,
        provider = provider,
        schedulerProvider = schedulerProvider,
        rtmObserveContract = observeContract
    )

    /**
     * Forwards the id to the shared observer and returns its Flow as is.
     */
    override fun observePreRecordedDateUpdates(preRecordedId: String): Flow<PreRecordedSubscriptionDateUpdate> =
        rtmObserver.observeObjectUpdates(preRecordedId)

    /**
     * Private observe contract implementation for generic RTM observation operations
     */
    private class PreRecordedObserveContract : RtmObserveContract<PreRecordedSubscriptionDateUpdate, PreRecordedUpdatePayload> {
        
        // Class used for parsing incoming payloads; it has to match the payload type of
        // convertPayload.
        override fun getParsedType(): Class<PreRecordedUpdatePayload> = PreRecordedUpdatePayload::class.java
        
        // Maps the key's request id and request uuid onto a PreRecordedSubscribe action.
        override fun getSubscriptionAction(key: RequestKey): SubscribeAction = 
            SubscribeAction.PreRecordedSubscribe(key.requestId, key.requestUuid)
            
        // The pre-recorded id is taken from objectId instead of the payload; the two date fields
        // are taken from the payload without change.
        override fun convertPayload(objectId: String, payload: PreRecordedUpdatePayload): PreRecordedSubscriptionDateUpdate =
            PreRecordedSubscriptionDateUpdate(
                preRecordedId = objectId,
                availableAt = payload.availableAt,
                availableUntil = payload.availableUntil
            )
    }
}
