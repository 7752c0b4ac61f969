/*
 * Serializes the variables of SendMessageMutation as the JSON fields asUserId and message, in that
 * order, into an object the caller has already opened. Reading variables back is not supported:
 * fromJson throws IllegalStateException.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.SendMessageMutation
import com.dravono.apps.android.chatapi.type.adapter.CreateMessageInput_InputAdapter

object SendMessageMutation_VariablesAdapter : Adapter<SendMessageMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendMessageMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendMessageMutation) {
    writer.name("asUserId")
    StringAdapter.toJson(writer, customScalarAdapters, value.asUserId)

    writer.name("message")
    // obj() without buffering opens and closes a nested JSON object around the fields that the
    // input adapter writes for value.message.
    CreateMessageInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.message)
  }
}
