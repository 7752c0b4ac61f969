/*
 * Serialises the channelsId and jwtToken variables of NewMessageSubscription as string fields into
 * an object the caller has already opened. Parsing them is not supported.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.chatapi.NewMessageSubscription

public object NewMessageSubscription_VariablesAdapter : Adapter<NewMessageSubscription> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NewMessageSubscription {
    // Every call throws, so this adapter can only be used for writing.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NewMessageSubscription
  ) {
    // These field names must match the subscription's declared variable names, because GraphQL
    // binds variables by name.
    writer.name("channelsId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelsId)

    writer.name("jwtToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.jwtToken)
  }
}
