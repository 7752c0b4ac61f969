package com.dravono.apps.socket.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Serialized under "community_id"; an explicit null or a missing key fails parsing.
 */
@JsonClass(generateAdapter = true)
data class CommunityRequestPayload(
    @Json(name = "community_id")
    val communityId: String
)
