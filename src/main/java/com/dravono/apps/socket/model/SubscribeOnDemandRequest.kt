/*
 * A request with a required id and subscription payload, extending OnDemandRequestBase by
 * overriding its id and payload.
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import app.rtm.OnDemandRequestBase

@JsonClass(generateAdapter = true)
data class SubscribeOnDemandRequest(
  @Json(name = "id")
  override val id: String,
  @Json(name = "payload")
  override val payload: OnDemandSubscriptionPayload,
) : OnDemandRequestBase()
