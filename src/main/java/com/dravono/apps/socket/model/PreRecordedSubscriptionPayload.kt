/*
 * Carries the pre-recorded item identifier, read from and written to JSON key pre_recorded_id.
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreRecordedSubscriptionPayload(
    @Json(
        name = "pre_recorded_id"
    )
    val preRecordedId: String
)
