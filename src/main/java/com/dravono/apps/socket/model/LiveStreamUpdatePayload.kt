/*
 * Carries the two optional time bounds of a live stream update; JSON may leave either one out or
 * send null.
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class LiveStreamUpdatePayload(
  @Json(name = "available_at") val availableAt: ZonedDateTime?,
  @Json(name = "available_until") val availableUntil: ZonedDateTime?,
)
