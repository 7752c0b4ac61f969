/*
 * Carries one required stream identifier from the "stream_id" JSON key.
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StreamRequestPayload(
  @Json(name = "stream_id")
  val streamId: String,
)
