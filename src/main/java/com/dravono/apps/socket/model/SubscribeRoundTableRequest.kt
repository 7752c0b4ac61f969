/*
 * Holds a round-table subscription request: an id and a RoundTableSubscriptionPayload overriding
 * RoundTableSubscriptionBase members.
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import app.rtm.RoundTableSubscriptionBase

@JsonClass(generateAdapter = true)
public data class SubscribeRoundTableRequest(
  @Json(name = "id")
  public override val id: String,
  @Json(name = "payload")
  public override val payload: RoundTableSubscriptionPayload,
) : RoundTableSubscriptionBase()
