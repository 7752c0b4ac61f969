/*
 * Serializes the two string variables of the video call room mutation, asUserId and then
 * videoCallRoomId, as named fields inside an object the caller has already opened. Deserializing
 * them is rejected.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.chatapi.JoinVideoCallRoomMutation

object JoinVideoCallRoomMutation_VariablesAdapter : Adapter<JoinVideoCallRoomMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinVideoCallRoomMutation {
    // These variables only flow outward as request input, so any call to read them throws
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinVideoCallRoomMutation) {
    writer.name("asUserId")
    StringAdapter.toJson(writer, customScalarAdapters, value.asUserId)
    writer.name("videoCallRoomId")
    StringAdapter.toJson(writer, customScalarAdapters, value.videoCallRoomId)
  }
}
