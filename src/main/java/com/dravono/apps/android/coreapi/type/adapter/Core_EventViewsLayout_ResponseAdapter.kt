/*
 * Reads Core_EventViewsLayout from a JSON string through safeValueOf and writes it back as
 * rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_EventViewsLayout

object Core_EventViewsLayout_ResponseAdapter : Adapter<Core_EventViewsLayout> {
  /**
   * The !! means a null read here throws NullPointerException rather than reaching safeValueOf.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_EventViewsLayout =
      Core_EventViewsLayout.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_EventViewsLayout) {
    writer.value(value.rawValue)
  }
}
