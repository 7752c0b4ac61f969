/*
 * Writes a MessageFileInput as a single fileId string field inside an object that the caller
 * opens; fromJson throws IllegalStateException, so the adapter handles only outgoing values.
 */
package com.dravono.apps.android.chatapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.chatapi.type.MessageFileInput

object MessageFileInput_InputAdapter : Adapter<MessageFileInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageFileInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageFileInput) {
    writer.name("fileId")
    // StringAdapter is the non-null variant, so fileId is always written as a string and never as
    // null.
    StringAdapter.toJson(writer, customScalarAdapters, value.fileId)
  }
}
