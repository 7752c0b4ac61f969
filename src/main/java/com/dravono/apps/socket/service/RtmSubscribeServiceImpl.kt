/*
 * Turns subscription actions into socket requests and exposes incoming subscription updates.
 * Unlike RtmActionSender, it generates no uuid: each request carries the uuid already stored on
 * the action. Updates are read straight from the Scarlet flow, and sending goes through the same
 * sendRequest call used for watch actions, without logging.
 */
package com.dravono.apps.socket.service

import com.dravono.apps.socket.model.LiveStreamSubscriptionPayload
import com.dravono.apps.socket.model.OnDemandSubscriptionPayload
import com.dravono.apps.socket.model.PlanningSubscriptionPayload
import com.dravono.apps.socket.model.PreRecordedSubscriptionPayload
import com.dravono.apps.socket.model.RoundTableSubscriptionPayload
import com.dravono.apps.socket.model.SubscribeLiveStreamRequest
import com.dravono.apps.socket.model.SubscribeOnDemandRequest
import com.dravono.apps.socket.model.SubscribePlanningRequest
import com.dravono.apps.socket.model.SubscribePreRecordedRequest
import com.dravono.apps.socket.model.SubscribeRoundTableRequest
import com.dravono.apps.socket.model.UnsubscribeRequest
import com.dravono.apps.socket.model.UnsubscribeRequestPayload
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import app.rtm.ConnectionState
import app.rtm.RtmRequest
import app.rtm.SubscribeAction

class RtmSubscribeServiceImpl @Inject constructor(
    private val rtmService: RtmService
) : RtmSubscribeService {

    /**
     * Each action subtype maps to exactly one request class. A session subscribe becomes a
     * planning subscription, and unsubscribe carries the subscription id rather than a target id.
     * For example, SessionSubscribe with uuid u and session id 12 yields
     * SubscribePlanningRequest(u, PlanningSubscriptionPayload(12)). The when has no else branch,
     * so a new SubscribeAction subtype must be mapped here before the code compiles.
     */
    private fun buildRequest(subscriptionAction: SubscribeAction): RtmRequest<*> {
        return when (subscriptionAction) {
            is SubscribeAction.SessionSubscribe -> {
                SubscribePlanningRequest(subscriptionAction.uuid, PlanningSubscriptionPayload(subscriptionAction.sessionId))
            }

            is SubscribeAction.Unsubscribe -> {
                UnsubscribeRequest(subscriptionAction.uuid, UnsubscribeRequestPayload(subscriptionAction.subscriptionId))
            }

            is SubscribeAction.LiveStreamSubscribe -> {
                SubscribeLiveStreamRequest(subscriptionAction.uuid, LiveStreamSubscriptionPayload(subscriptionAction.streamId))
            }

            is SubscribeAction.RoundTableSubscribe -> {
                SubscribeRoundTableRequest(subscriptionAction.uuid, RoundTableSubscriptionPayload(subscriptionAction.roundTableId))
            }

            is SubscribeAction.PreRecordedSubscribe -> {
                SubscribePreRecordedRequest(subscriptionAction.uuid, PreRecordedSubscriptionPayload(subscriptionAction.preRecordedId))
            }

            is SubscribeAction.OnDemandSubscribe -> {
                SubscribeOnDemandRequest(subscriptionAction.uuid, OnDemandSubscriptionPayload(subscriptionAction.onDemandId))
            }
        }
    }

    /**
     * Passes the Scarlet flow through unchanged, with no filtering or thread switching.
     */
    override fun observeUpdates(): Flow<ConnectionState> {
        return rtmService.observeSubscribedEvents()
    }

    /**
     * The action's uuid goes into the request as is, so repeating an action resends the same id.
     */
    override fun sendAction(subscriptionAction: SubscribeAction) {
        val request = buildRequest(subscriptionAction)
        rtmService.sendRequest(request)
    }

}
