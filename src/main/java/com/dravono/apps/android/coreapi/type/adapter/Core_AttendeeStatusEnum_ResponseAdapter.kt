/*
 * Converts Core_AttendeeStatusEnum to and from its raw JSON string, leaving the handling of
 * unrecognized strings to safeValueOf.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_AttendeeStatusEnum

object Core_AttendeeStatusEnum_ResponseAdapter : Adapter<Core_AttendeeStatusEnum> {
  /**
   * The !! makes a null result from nextString fail with NullPointerException before it can reach
   * safeValueOf.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_AttendeeStatusEnum =
      Core_AttendeeStatusEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_AttendeeStatusEnum) {
    writer.value(value.rawValue)
  }
}
