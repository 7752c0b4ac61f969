/*
 * Carries a round-table identifier under JSON key roundtable_id, written with no underscore inside
 * "roundtable".
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoundTableSubscriptionPayload(
    @Json(
        name = "roundtable_id"
    )
    val roundTableId: String
)
