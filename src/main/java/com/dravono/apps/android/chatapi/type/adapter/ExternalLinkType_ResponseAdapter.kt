/*
 * Converts ExternalLinkType to and from a JSON string: toJson writes rawValue, and fromJson passes
 * the next string to ExternalLinkType.safeValueOf.
 */
package com.dravono.apps.android.chatapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.chatapi.type.ExternalLinkType

object ExternalLinkType_ResponseAdapter : Adapter<ExternalLinkType> {
  /**
   * If nextString() returns null, the !! throws NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExternalLinkType =
      ExternalLinkType.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExternalLinkType) {
    writer.value(value.rawValue)
  }
}
