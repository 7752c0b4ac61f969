/*
 * Serializes the variables of ChannelMessagesQuery to JSON and only writes them, since reading is
 * rejected.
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
import com.dravono.apps.android.chatapi.ChannelMessagesQuery

/**
 * @see ChannelMessagesQuery
 */
object ChannelMessagesQuery_VariablesAdapter: Adapter<ChannelMessagesQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelMessagesQuery {
    // Variables are never parsed back, so any call fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelMessagesQuery) {
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    // messageId is written only when present. Optional.Absent leaves the key out, while
    // Optional.Present(null) writes "messageId": null through the nullable adapter. userId and
    // channelId are always written.
    if (value.messageId is Optional.Present) {
      writer.name("messageId")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters, value.messageId as Optional.Present)
    }
  }
}
