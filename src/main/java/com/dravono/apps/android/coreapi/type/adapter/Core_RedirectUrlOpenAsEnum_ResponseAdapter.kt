/*
 * Reads and writes the redirect open-as enum as a JSON string: fromJson passes the next string to
 * Core_RedirectUrlOpenAsEnum.safeValueOf, and toJson writes back the constant's rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_RedirectUrlOpenAsEnum

object Core_RedirectUrlOpenAsEnum_ResponseAdapter : Adapter<Core_RedirectUrlOpenAsEnum> {
  /**
   * A null from nextString fails at !! with a NullPointerException before safeValueOf runs.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_RedirectUrlOpenAsEnum =
      Core_RedirectUrlOpenAsEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_RedirectUrlOpenAsEnum) {
    writer.value(value.rawValue)
  }
}
