/*
 * Writes a Core_PlanningFilterInput made of three optional lists: format enums, attendee status
 * enums and string ids, each emitted only when set. list() hands the enum elements one at a time
 * to the Core_PlanningFormatEnum and Core_AttendeeStatusEnum response adapters. Reading one always
 * throws IllegalStateException.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.type.Core_AttendeeStatusEnum
import com.dravono.apps.android.coreapi.type.Core_PlanningFilterInput
import com.dravono.apps.android.coreapi.type.Core_PlanningFormatEnum

object Core_PlanningFilterInput_InputAdapter : Adapter<Core_PlanningFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_PlanningFilterInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_PlanningFilterInput) {
    // Each list has the same three states: Absent omits the key, Present(null) writes null and
    // Present(list) writes an array. For example, formats Present(emptyList()) writes "formats":
    // [].
    if (value.formats is Optional.Present) {
      writer.name("formats")
      Core_PlanningFormatEnum_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.formats)
    }
    if (value.attendeeStatus is Optional.Present) {
      writer.name("attendeeStatus")
      Core_AttendeeStatusEnum_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.attendeeStatus)
    }
    if (value.ids is Optional.Present) {
      writer.name("ids")
      // The ids elements use StringAdapter, so each one is written as a plain JSON string.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.ids)
    }
  }
}
