/*
 * Maps Core_EventTypeEnum between a JSON string and the enum type: safeValueOf on read, rawValue
 * on write.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_EventTypeEnum

object Core_EventTypeEnum_ResponseAdapter : Adapter<Core_EventTypeEnum> {
  /**
   * A null returned by nextString fails at the !! with a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_EventTypeEnum =
      Core_EventTypeEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_EventTypeEnum) {
    writer.value(value.rawValue)
  }
}
