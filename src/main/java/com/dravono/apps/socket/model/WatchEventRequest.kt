/*
 * Moshi model of a watch request for one event, made of a request id and its payload.
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import app.rtm.EventRequestBase

/**
 * JSON shape, e.g. {"id":"r1","payload":{"event_id":"e1"}}.
 */
@JsonClass(generateAdapter = true)
data class WatchEventRequest(
    @Json(name = "id")
    override val id: String,
    @Json(name = "payload")
    override val payload: EventRequestPayload,
) : EventRequestBase()
