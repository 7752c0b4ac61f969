/*
 * Converts Core_MyVisitTab between a JSON string and the enum through safeValueOf and rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_MyVisitTab

object Core_MyVisitTab_ResponseAdapter : Adapter<Core_MyVisitTab> {
  /**
   * The !! turns a null string into a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_MyVisitTab =
      Core_MyVisitTab.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_MyVisitTab) {
    writer.value(value.rawValue)
  }
}
