/*
 * Writes this mutation's variables as JSON name/value pairs: asUserId, then channelId, then
 * provider only when it is set. Variables are never read back, so fromJson always throws
 * IllegalStateException.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.chatapi.CreateVideoCallRoomMutation
import com.dravono.apps.android.chatapi.type.adapter.VideoCallProviderEnum_ResponseAdapter

/**
 * @see [com.dravono.apps.android.chatapi.CreateVideoCallRoomMutation]
 */
object CreateVideoCallRoomMutation_VariablesAdapter : Adapter<CreateVideoCallRoomMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateVideoCallRoomMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateVideoCallRoomMutation) {
    writer.name("asUserId")
    StringAdapter.toJson(writer, customScalarAdapters, value.asUserId)
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    // Optional.Absent leaves the "provider" key out entirely. Optional.Present(null) writes
    // "provider": null through nullable(). present() takes the value out of Present before the
    // enum adapter writes it.
    if (value.provider is Optional.Present) {
      writer.name("provider")
      VideoCallProviderEnum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.provider)
    }
  }
}
