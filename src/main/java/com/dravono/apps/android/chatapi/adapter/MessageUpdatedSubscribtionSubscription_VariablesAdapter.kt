/*
 * Serializes the MessageUpdatedSubscribtion subscription's two string variables, channelId
 * followed by jwtToken, as name/value pairs into an object the caller has already begun. Parsing
 * variables from JSON is not supported.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.chatapi.MessageUpdatedSubscribtionSubscription

object MessageUpdatedSubscribtionSubscription_VariablesAdapter : Adapter<MessageUpdatedSubscribtionSubscription> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageUpdatedSubscribtionSubscription {
    // Every call throws IllegalStateException, no matter what the reader contains.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageUpdatedSubscribtionSubscription) {
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    writer.name("jwtToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.jwtToken)
  }
}
