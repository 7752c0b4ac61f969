/*
 * Converts ChannelType to and from JSON strings through its rawValue. Reading never fails on an
 * unlisted string, because it falls back to UNKNOWN__, and writing emits the constant's rawValue.
 */
package com.dravono.apps.android.chatapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.chatapi.type.ChannelType

object ChannelType_ResponseAdapter : Adapter<ChannelType> {
  /**
   * A null from nextString fails the !! check and throws; any other string goes through
   * safeValueOf, so "OTHER" becomes UNKNOWN__.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelType =
      ChannelType.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelType) {
    // Writing UNKNOWN__ emits the literal string UNKNOWN__, because the rawValue is written as is.
    writer.value(value.rawValue)
  }
}
