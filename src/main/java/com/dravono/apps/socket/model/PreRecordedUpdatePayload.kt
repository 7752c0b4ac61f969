/*
 * Describes an optional availability window. Either bound, available_at or available_until, may be
 * null.
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class PreRecordedUpdatePayload(
    @Json(
        name = "available_at"
    )
    val availableAt: ZonedDateTime?,
    @Json(
        name = "available_until"
    )
    val availableUntil: ZonedDateTime?
)
