package com.dravono.apps.socket.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Serialized under "exhibitor_id"; an explicit null or a missing key fails parsing.
 */
@JsonClass(generateAdapter = true)
data class ExhibitorRequestPayload(
    @Json(name = "exhibitor_id")
    val exhibitorId: String
)
