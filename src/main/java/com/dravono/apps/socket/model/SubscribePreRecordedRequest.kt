/*
 * Holds a pre-recorded subscription request whose id and payload fields override those of
 * PreRecordedSubscriptionBase.
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import app.rtm.PreRecordedSubscriptionBase

@JsonClass(generateAdapter = true)
public data class SubscribePreRecordedRequest(
  @Json(name = "id")
  public override val id: String,
  @Json(name = "payload")
  public override val payload: PreRecordedSubscriptionPayload,
) : PreRecordedSubscriptionBase()
