/*
 * Reads a tag type from a JSON string via safeValueOf and writes it as rawValue;
 * Core_TagInput_InputAdapter calls toJson to write each tag's required type.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_TagTypeEnum

object Core_TagTypeEnum_ResponseAdapter : Adapter<Core_TagTypeEnum> {
  /**
   * !! fails with a NullPointerException on a null string.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_TagTypeEnum =
      Core_TagTypeEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_TagTypeEnum) {
    writer.value(value.rawValue)
  }
}
