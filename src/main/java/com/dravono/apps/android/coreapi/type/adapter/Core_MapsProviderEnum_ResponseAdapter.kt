/*
 * Converts Core_MapsProviderEnum to and from its JSON string form through safeValueOf and
 * rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_MapsProviderEnum

object Core_MapsProviderEnum_ResponseAdapter : Adapter<Core_MapsProviderEnum> {
  /**
   * A null from nextString is not passed on: the !! throws NullPointerException first.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_MapsProviderEnum =
      Core_MapsProviderEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_MapsProviderEnum) {
    writer.value(value.rawValue)
  }
}
