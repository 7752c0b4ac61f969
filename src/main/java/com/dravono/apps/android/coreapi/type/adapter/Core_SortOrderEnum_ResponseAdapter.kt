/*
 * Translates the sort order enum between JSON and Core_SortOrderEnum: the next string is resolved
 * with safeValueOf on read, and rawValue is written on write.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_SortOrderEnum

object Core_SortOrderEnum_ResponseAdapter : Adapter<Core_SortOrderEnum> {
  /**
   * A null from nextString throws a NullPointerException at !!.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_SortOrderEnum =
      Core_SortOrderEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_SortOrderEnum) {
    writer.value(value.rawValue)
  }
}
