/*
 * Supplies session date updates by plugging a session-specific contract into the generic
 * RtmSubscriptionRepository. The returned flow sends a session subscribe once collected (queued
 * until the socket connects), emits only updates carrying the subscription id the server returned
 * for that request, and unsubscribes when the flow completes.
 */
package com.dravono.apps.socket.repositories

import app.rtm.RequestKey
import app.rtm.SubscribeAction
import com.dravono.apps.core.data.rtm.SessionRtmRepository
import com.dravono.apps.socket.model.SessionUpdatePayload
import com.dravono.apps.socket.service.RtmSubscribeService
import com.dravono.apps.socket.service.ServiceStateProvider
import com.dravono.apps.socket.service.UuidGenerator
import schedulers.SchedulerProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import zaltevio.SessionSubscriptionDateUpdate
import parser.PayloadParser

internal class SessionRtmRepositoryImpl @Inject constructor(
    rtmSubscribeService: RtmSubscribeService,
    uuidGenerator: UuidGenerator,
    payloadParser: PayloadParser,
    provider: ServiceStateProvider,
    schedulerProvider: SchedulerProvider,
) : SessionRtmRepository {

    private val observeContract = SessionObserveContract()
    private val subscriptionRepository = RtmSubscriptionRepository(
        rtmSubscribeService = rtmSubscribeService,
        uuidGenerator = uuidGenerator,
        payloadParser = payloadParser,
        provider = provider,
        schedulerProvider = schedulerProvider,
        rtmObserveContract = observeContract,
    )

    /**
     * Each call builds a request key with a fresh uuid, so repeated calls for one session
     * subscribe separately.
     */
    override fun observeSessionDateUpdates(sessionId: String): Flow<SessionSubscriptionDateUpdate> {
        return subscriptionRepository.observeObjectUpdates(sessionId)
    }

    private class SessionObserveContract : RtmObserveContract<SessionSubscriptionDateUpdate, SessionUpdatePayload> {

        override fun getParsedType(): Class<SessionUpdatePayload> {
            return SessionUpdatePayload::class.java
        }

        /**
         * Reusing the key's uuid lets the repository match the server's subscribed response to
         * this request and store its subscription id.
         */
        override fun getSubscriptionAction(key: RequestKey): SubscribeAction {
            return SubscribeAction.SessionSubscribe(
                sessionId = key.requestId,
                uuid = key.requestUuid,
            )
        }

        /**
         * objectId is the sessionId given to observeSessionDateUpdates, not a field read from the
         * payload.
         */
        override fun convertPayload(
            objectId: String,
            payload: SessionUpdatePayload,
        ): SessionSubscriptionDateUpdate {
            return SessionSubscriptionDateUpdate(
                sessionId = objectId,
                beginsAt = payload.beginsAt,
                endsAt = payload.endsAt,
            )
        }
    }
}
