/*
 * Writes the variables of an AvailableMeetingSlotsQuery as JSON for the request; reading them back
 * is not supported, and fromJson always throws. eventId and dateRange are always written.
 * exhibitorIds, peopleIds and cursor are written only when they are set.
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
import com.apollographql.apollo3.api.optional
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.AvailableMeetingSlotsQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_DateRangeInput_InputAdapter

object AvailableMeetingSlotsQuery_VariablesAdapter : Adapter<AvailableMeetingSlotsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AvailableMeetingSlotsQuery {
    // Variables are only ever serialized, so any call here throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AvailableMeetingSlotsQuery
  ) {
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
    writer.name("dateRange")
    // obj() opens and closes a JSON object around the fields written by the date range input
    // adapter.
    Core_DateRangeInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.dateRange)
    // Optional variables are only written when present
    if (value.exhibitorIds is Optional.Present) {
      // For example, Optional.Present(null) writes "exhibitorIds": null through nullable(), while
      // Optional.Absent leaves the key out entirely.
      writer.name("exhibitorIds")
      StringAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.exhibitorIds)
    }
    if (value.peopleIds is Optional.Present) {
      writer.name("peopleIds")
      StringAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.peopleIds)
    }
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      // A present cursor object is written through the input adapter wrapped in obj(); a present
      // null is written as a JSON null.
      Core_CursorPaginationInput_InputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.cursor)
    }
  }
}
