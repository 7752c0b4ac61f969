/*
 * Writes DeclareLatestMessageSeenMutation's two string variables, channelUserId then messageId, as
 * JSON fields. Variables are never read back, so fromJson always throws IllegalStateException.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.chatapi.DeclareLatestMessageSeenMutation

/**
 * @see [com.dravono.apps.android.chatapi.DeclareLatestMessageSeenMutation]
 */
object DeclareLatestMessageSeenMutation_VariablesAdapter : Adapter<DeclareLatestMessageSeenMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeclareLatestMessageSeenMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeclareLatestMessageSeenMutation) {
    // Both fields are written on every call with no Optional check, unlike provider in
    // CreateVideoCallRoomMutation_VariablesAdapter.
    writer.name("channelUserId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelUserId)
    writer.name("messageId")
    StringAdapter.toJson(writer, customScalarAdapters, value.messageId)
  }
}
