/*
 * Serializes the create-channel mutation's variables: asUserId as a string, userIds as a string
 * array, and eventId only when it was supplied. The caller opens and closes the surrounding JSON
 * object. Parsing variables is rejected.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.chatapi.CreateChannelMutation

object CreateChannelMutation_VariablesAdapter : Adapter<CreateChannelMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateChannelMutation {
    // Variables are written out only. Reading them as output is an error by design of this
    // adapter.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateChannelMutation) {
    writer.name("asUserId")
    StringAdapter.toJson(writer, customScalarAdapters, value.asUserId)
    writer.name("userIds")
    // userIds becomes a JSON array of non-null strings. An empty list is written as [].
    StringAdapter.list().toJson(writer, customScalarAdapters, value.userIds)
    // When eventId is Absent, the key is left out entirely. When it is Present, the value is
    // written, and Present(null) gives an explicit null because the inner adapter is nullable.
    if (value.eventId is Optional.Present) {
      writer.name("eventId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.eventId)
    }
  }
}
