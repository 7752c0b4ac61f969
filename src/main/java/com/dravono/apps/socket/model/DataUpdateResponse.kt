package com.dravono.apps.socket.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import app.rtm.ConnectionState

/**
 * A "data" message: an update for the subscription [subscriptionId]. The payload is kept as its
 * raw JSON text (see [Payload]) and parsed later into the type the subscriber expects.
 */
@JsonClass(generateAdapter = true)
data class DataUpdateResponse(
    @Json(name = "subscription_id")
    val subscriptionId: String,
    @Json(name = "payload")
    @Payload
    val payload: String,
) : ConnectionState()
