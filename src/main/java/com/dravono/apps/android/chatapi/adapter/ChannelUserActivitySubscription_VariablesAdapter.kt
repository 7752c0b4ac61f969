/*
 * Writes the subscription's only variable, jwtToken, as a JSON string; reading is rejected.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.chatapi.ChannelUserActivitySubscription

/**
 * @see ChannelUserActivitySubscription
 */
object ChannelUserActivitySubscription_VariablesAdapter: Adapter<ChannelUserActivitySubscription> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelUserActivitySubscription {
    // Variables are only sent and never parsed back, so reading throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelUserActivitySubscription) {
    // Always written; unlike an Optional variable, it has no absent case to skip.
    writer.name("jwtToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.jwtToken)
  }
}
