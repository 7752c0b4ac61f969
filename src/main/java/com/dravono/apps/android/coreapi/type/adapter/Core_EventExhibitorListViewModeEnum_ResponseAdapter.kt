/*
 * Reads Core_EventExhibitorListViewModeEnum from a JSON string through safeValueOf and writes it
 * back as rawValue, holding no state between calls.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_EventExhibitorListViewModeEnum

object Core_EventExhibitorListViewModeEnum_ResponseAdapter : Adapter<Core_EventExhibitorListViewModeEnum> {
  /**
   * nextString()!! requires a non-null string; otherwise a NullPointerException is thrown before
   * any enum lookup.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_EventExhibitorListViewModeEnum =
      Core_EventExhibitorListViewModeEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_EventExhibitorListViewModeEnum) {
    writer.value(value.rawValue)
  }
}
