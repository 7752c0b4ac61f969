/*
 * Response adapter that reads Core_DocumentTypeEnum from a JSON string through safeValueOf and
 * writes a constant back as its rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_DocumentTypeEnum

object Core_DocumentTypeEnum_ResponseAdapter : Adapter<Core_DocumentTypeEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_DocumentTypeEnum =
      Core_DocumentTypeEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_DocumentTypeEnum) {
    writer.value(value.rawValue)
  }
}
