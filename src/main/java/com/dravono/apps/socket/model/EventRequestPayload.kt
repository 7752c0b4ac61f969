package com.dravono.apps.socket.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Serialized under "event_id"; an explicit null or a missing key fails parsing.
 */
@JsonClass(generateAdapter = true)
data class EventRequestPayload(
    @Json(name = "event_id")
    val eventId: String
)
