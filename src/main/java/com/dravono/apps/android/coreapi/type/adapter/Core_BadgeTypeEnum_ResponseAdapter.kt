/*
 * Reads Core_BadgeTypeEnum from a JSON string through safeValueOf and writes it back as the
 * constant's rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_BadgeTypeEnum

object Core_BadgeTypeEnum_ResponseAdapter : Adapter<Core_BadgeTypeEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_BadgeTypeEnum =
      Core_BadgeTypeEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_BadgeTypeEnum) {
    // rawValue rather than the constant's name is written, so the JSON carries the exact string
    // the constant was declared with.
    writer.value(value.rawValue)
  }
}
