/*
 * Writes the mutation's two string variables, asUserId and then channelUserId, as fields of a JSON
 * object that the caller must already have opened. Reading variables back is not supported.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.chatapi.LeaveChannelMutation

object LeaveChannelMutation_VariablesAdapter : Adapter<LeaveChannelMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaveChannelMutation {
    // Variables are only ever sent, never parsed, so this always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaveChannelMutation) {
    writer.name("asUserId")
    StringAdapter.toJson(writer, customScalarAdapters, value.asUserId)
    writer.name("channelUserId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelUserId)
  }
}
