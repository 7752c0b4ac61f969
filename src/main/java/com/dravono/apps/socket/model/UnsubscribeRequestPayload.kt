package com.dravono.apps.socket.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Serialized under "subscription_id"; an explicit null or a missing key fails parsing.
 */
@JsonClass(generateAdapter = true)
data class UnsubscribeRequestPayload(
    @Json(name = "subscription_id")
    val subscriptionId: String
)
