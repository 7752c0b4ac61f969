/*
 * Writes the variables of AvailableMeetingSlotsByDayQuery as name/value pairs. It writes eventId,
 * dateRange and timezone every time, and writes exhibitorIds and peopleIds only when they are set.
 * The enclosing JSON object is not opened here, so the caller must open it before calling toJson
 * and close it afterwards.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.AvailableMeetingSlotsByDayQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_DateRangeInput_InputAdapter

object AvailableMeetingSlotsByDayQuery_VariablesAdapter: Adapter<AvailableMeetingSlotsByDayQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableMeetingSlotsByDayQuery {
    // This adapter only writes variables, so reading them throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableMeetingSlotsByDayQuery) {
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
    writer.name("dateRange")
    // dateRange is an input object written through Core_DateRangeInput_InputAdapter; obj() wraps
    // its fields in their own nested JSON object.
    Core_DateRangeInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.dateRange)
    // Absent leaves the key out, Present(null) writes null, and Present(listOf("a", "b")) writes
    // ["a", "b"], each item through StringAdapter; peopleIds below follows the same rule.
    if (value.exhibitorIds is Optional.Present) {
      writer.name("exhibitorIds")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.exhibitorIds)
    }
    if (value.peopleIds is Optional.Present) {
      writer.name("peopleIds")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.peopleIds)
    }
    writer.name("timezone")
    StringAdapter.toJson(writer, customScalarAdapters, value.timezone)
  }
}
