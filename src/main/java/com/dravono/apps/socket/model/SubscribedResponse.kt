package com.dravono.apps.socket.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import app.rtm.ConnectionState

/**
 * A "subscribed" message: the server confirms the subscribe request whose id was [requestUuid]
 * and names the subscription it opened.
 */
@JsonClass(generateAdapter = true)
data class SubscribedResponse(
    @Json(name = "id")
    val requestUuid: String,
    @Json(name = "data")
    val data: SubscribedPayload,
) : ConnectionState()
