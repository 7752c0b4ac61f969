/*
 * Converts VideoCallProviderEnum to and from JSON strings: toJson writes rawValue, and fromJson
 * passes the next string to VideoCallProviderEnum.safeValueOf, with !! throwing
 * NullPointerException if nextString() returns null.
 */
package com.dravono.apps.android.chatapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.chatapi.type.VideoCallProviderEnum

object VideoCallProviderEnum_ResponseAdapter : Adapter<VideoCallProviderEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoCallProviderEnum =
      VideoCallProviderEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoCallProviderEnum) {
    writer.value(value.rawValue)
  }
}
