/*
 * Serializes the two string variables of the leave-video-call-room mutation, asUserId then
 * videoCallRoomId, as name/value pairs into a JSON object the caller has already begun; reading
 * variables back from JSON is not supported.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.chatapi.LeaveVideoCallRoomMutation

object LeaveVideoCallRoomMutation_VariablesAdapter : Adapter<LeaveVideoCallRoomMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaveVideoCallRoomMutation {
    // Every call throws IllegalStateException, whatever the reader holds.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaveVideoCallRoomMutation) {
    writer.name("asUserId")
    StringAdapter.toJson(writer, customScalarAdapters, value.asUserId)
    writer.name("videoCallRoomId")
    StringAdapter.toJson(writer, customScalarAdapters, value.videoCallRoomId)
  }
}
