/*
 * Maps the planning format enum to and from JSON: fromJson reads the next string and resolves it
 * with Core_PlanningFormatEnum.safeValueOf, and toJson writes the constant's rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_PlanningFormatEnum

object Core_PlanningFormatEnum_ResponseAdapter : Adapter<Core_PlanningFormatEnum> {
  /**
   * !! turns a null result from nextString into a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_PlanningFormatEnum =
      Core_PlanningFormatEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_PlanningFormatEnum) {
    writer.value(value.rawValue)
  }
}
