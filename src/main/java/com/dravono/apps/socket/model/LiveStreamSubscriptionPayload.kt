/*
 * Holds the one required stream id, sent under the JSON key "live_stream_id".
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveStreamSubscriptionPayload(
  @Json(name = "live_stream_id") val streamId: String,
)
