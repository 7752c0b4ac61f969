/*
 * Holds a subscription id, read from and written to the JSON key "id".
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SubscribedPayload(
  /**
   * The subscription ID.
   */
  @Json(name = "id")
  public val subscriptionId: String,
)
