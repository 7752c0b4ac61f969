/*
 * Reads Core_FormType from a JSON string through safeValueOf and writes its rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_FormType

object Core_FormType_ResponseAdapter : Adapter<Core_FormType> {
  /**
   * The !! rejects a null string from the reader with a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_FormType =
      Core_FormType.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_FormType) {
    writer.value(value.rawValue)
  }
}
