/*
 * Adapter for MessageMentionInput whose toJson writes no field names or values to the writer, and
 * whose fromJson throws IllegalStateException for any input.
 */
package com.dravono.apps.android.chatapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.chatapi.type.MessageMentionInput

object MessageMentionInput_InputAdapter : Adapter<MessageMentionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageMentionInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageMentionInput) {
  }
}
