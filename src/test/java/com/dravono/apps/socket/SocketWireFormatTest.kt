/*
 * Checks the real-time socket's JSON in both directions through a Moshi instance built with the
 * same adapters. A subscribe request is written with its type, id and payload. Incoming text is
 * read as a ConnectionState whose concrete class depends on its type field: first the subscribed
 * reply, then a data update for that subscription.
 */
package com.dravono.apps.socket

import app.rtm.ConnectionState
import app.rtm.RtmRequest
import app.rtm.RtmRequestAdapterFactory
import app.rtm.SubscribeResponseAdapterFactory
import com.dravono.apps.socket.converter.SubscriptionPayloadAdapter
import com.dravono.apps.socket.model.DataUpdateResponse
import com.dravono.apps.socket.model.PlanningSubscriptionPayload
import com.dravono.apps.socket.model.SubscribePlanningRequest
import com.dravono.apps.socket.model.SubscribedResponse
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The real-time socket's messages, through the adapters in the order RtmServiceFactory adds them:
 * a subscription goes out as {"type","id","payload"}, the server confirms it with "subscribed" and
 * then delivers live updates as "data" for that subscription.
 */
class SocketWireFormatTest {

    /**
     * Moshi asks factories in the order they are added, so the request, response and payload
     * adapters come before KotlinJsonAdapterFactory, the reflective fallback.
     */
    private val moshi = Moshi.Builder()
        .add(RtmRequestAdapterFactory().buildTypeAdapterFactory())
        .add(SubscribeResponseAdapterFactory().createAdapter())
        .add(SubscriptionPayloadAdapter())
        .add(KotlinJsonAdapterFactory())
        .build()

    @Test
    fun subscribeThenReceiveLiveUpdate() {
        // RtmRequest is generic, so the adapter is asked for RtmRequest<Any>, which lets the
        // request factory write any payload type.
        val requestType = Types.newParameterizedType(RtmRequest::class.java, Any::class.java)
        val sent = moshi.adapter<RtmRequest<*>>(requestType)
            .toJson(SubscribePlanningRequest("req-1", PlanningSubscriptionPayload("session-9")))
        assertEquals(
            """{"type":"subscribe_planning_update","id":"req-1","payload":{"planning_id":"session-9"}}""",
            sent
        )

        val incoming = moshi.adapter(ConnectionState::class.java)
        val subscribed = incoming.fromJson("""{"type":"subscribed","id":"req-1","data":{"id":"sub-4"}}""")
        // The subscribed reply carries the request id back, tying it to req-1, and its data holds
        // the subscription id that later updates carry.
        assertEquals("req-1", (subscribed as SubscribedResponse).requestUuid)
        assertEquals("sub-4", subscribed.data.subscriptionId)

        val update = incoming.fromJson(
            """{"type":"data","subscription_id":"sub-4","payload":{"status":"live","viewers":12}}"""
        ) as DataUpdateResponse
        assertEquals("sub-4", update.subscriptionId)
        // The data payload is kept as raw JSON text, not parsed into a model.
        assertEquals("""{"status":"live","viewers":12}""", update.payload)
    }
}
