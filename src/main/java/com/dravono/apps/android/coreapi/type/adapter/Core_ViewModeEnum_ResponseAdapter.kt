/*
 * Converts Core_ViewModeEnum to and from its raw JSON string: reading maps the string through
 * safeValueOf, and writing emits rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_ViewModeEnum

object Core_ViewModeEnum_ResponseAdapter : Adapter<Core_ViewModeEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_ViewModeEnum {
    // A JSON null fails at the !! before safeValueOf is reached.
    return Core_ViewModeEnum.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_ViewModeEnum,
  ) {
    writer.value(value.rawValue)
  }
}
