/*
 * Carries the planning identifier used for a subscription, under JSON key planning_id.
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlanningSubscriptionPayload(
    @Json(
        name = "planning_id"
    )
    val planningId: String
)
