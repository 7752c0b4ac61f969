/*
 * Holds a planning subscription request: an id string and a PlanningSubscriptionPayload, both
 * overriding members of PlanningSubscriptionBase.
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import app.rtm.PlanningSubscriptionBase

@JsonClass(generateAdapter = true)
public data class SubscribePlanningRequest(
  @Json(name = "id")
  public override val id: String,
  @Json(name = "payload")
  public override val payload: PlanningSubscriptionPayload,
) : PlanningSubscriptionBase()
