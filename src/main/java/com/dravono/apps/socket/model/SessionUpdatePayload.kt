/*
 * Holds two optional timestamps from the "ends_at" and "begins_at" JSON keys; both may be null.
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
public data class SessionUpdatePayload(
    @Json(name = "ends_at")
    val endsAt: ZonedDateTime?,
    @Json(name = "begins_at")
    val beginsAt: ZonedDateTime?,
)
