/*
 * Reads and writes Core_EventFilterDisplay as a plain JSON string, using safeValueOf on the way in
 * and rawValue on the way out.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_EventFilterDisplay

object Core_EventFilterDisplay_ResponseAdapter : Adapter<Core_EventFilterDisplay> {
  /**
   * The !! turns a null string from the reader into a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_EventFilterDisplay =
      Core_EventFilterDisplay.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_EventFilterDisplay) {
    writer.value(value.rawValue)
  }
}
