/*
 * Writes the query's variables as JSON fields for the request, while reading variables back is not
 * supported and throws. viewId and eventId are plain values and are always written. Each other
 * variable is an Optional and is written only when it is Present. An Absent variable leaves out
 * its key entirely, while Present(null) sends an explicit JSON null.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.ProgramListQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_DateRangeInput_InputAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_EventPlanningListViewFilterInput_InputAdapter

object ProgramListQuery_VariablesAdapter : Adapter<ProgramListQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramListQuery {
    // Variables only flow out to the server, so any attempt to parse them ends in this exception.
    throw java.lang.IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramListQuery) {
    writer.name("viewId")
    StringAdapter.toJson(writer, customScalarAdapters, value.viewId)

    // For example, Optional.Absent writes no "search" key at all, while Optional.Present(null)
    // writes "search": null through NullableStringAdapter.
    if (value.search is Optional.Present) {
      writer.name("search")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.search)
    }
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      // Reading the chain from the right: present() unwraps the Optional, nullable() lets null
      // through, and obj() writes the input object's braces around its fields.
      Core_CursorPaginationInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.cursor)
    }
    if (value.filters is Optional.Present) {
      writer.name("filters")
      // filters is a nullable list of input objects; Present(emptyList()) writes [] rather than
      // leaving the key out.
      Core_EventPlanningListViewFilterInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.filters)
    }
    if (value.range is Optional.Present) {
      writer.name("range")
      Core_DateRangeInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.range)
    }
    if (value.aggregationIds is Optional.Present) {
      writer.name("aggregationIds")
      // The list itself may be null, but its elements go through StringAdapter, so every element
      // must be non-null.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.aggregationIds)
    }
    if (value.timezone is Optional.Present) {
      writer.name("timezone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.timezone)
    }
    // eventId is not an Optional, so it is always sent, and it is the last field written.
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
  }
}
