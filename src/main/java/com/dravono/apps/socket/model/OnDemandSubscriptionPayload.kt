/*
 * Holds the single required id, sent as "on_demand_id" in the subscription JSON.
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnDemandSubscriptionPayload(
  @Json(name = "on_demand_id") val onDemandId: String,
)
