/*
 * Converts Core_EventPlanningListViewDisplayMode to and from a JSON string, reading with
 * safeValueOf and writing the value's rawValue unchanged.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_EventPlanningListViewDisplayMode

object Core_EventPlanningListViewDisplayMode_ResponseAdapter : Adapter<Core_EventPlanningListViewDisplayMode> {
  /**
   * The !! on nextString means a null string fails here with a NullPointerException instead of
   * being mapped.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_EventPlanningListViewDisplayMode =
      Core_EventPlanningListViewDisplayMode.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_EventPlanningListViewDisplayMode) {
    writer.value(value.rawValue)
  }
}
