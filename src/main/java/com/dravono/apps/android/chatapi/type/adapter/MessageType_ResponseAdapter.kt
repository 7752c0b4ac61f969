/*
 * Converts MessageType to and from a JSON string: toJson writes value.rawValue, and fromJson reads
 * the next string and passes it to MessageType.safeValueOf.
 */
package com.dravono.apps.android.chatapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.chatapi.type.MessageType

object MessageType_ResponseAdapter : Adapter<MessageType> {
  /**
   * If nextString() returns null, the !! turns that into a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageType =
      MessageType.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageType) {
    writer.value(value.rawValue)
  }
}
