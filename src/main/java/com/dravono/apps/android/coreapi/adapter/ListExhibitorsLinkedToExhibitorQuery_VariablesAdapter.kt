/*
 * Writes the variables of ListExhibitorsLinkedToExhibitorQuery to the request JSON in a fixed
 * order: exhibitorId, then search and cursor when set, then eventId. Parsing variables back
 * throws, because they only flow outward.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.ListExhibitorsLinkedToExhibitorQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter

object ListExhibitorsLinkedToExhibitorQuery_VariablesAdapter :
    Adapter<ListExhibitorsLinkedToExhibitorQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListExhibitorsLinkedToExhibitorQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ListExhibitorsLinkedToExhibitorQuery
  ) {
    writer.name("exhibitorId")
    StringAdapter.toJson(writer, customScalarAdapters, value.exhibitorId)
    // Optional.Absent leaves the key out entirely, while Present(null) still writes search as a
    // JSON null through the nullable string adapter. For example, Present("ab") writes
    // "search":"ab".
    if (value.search is Optional.Present) {
      writer.name("search")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.search)
    }
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      // The pagination input adapter is wrapped as an object, then as nullable, then as present,
      // so Present(null) writes null and a set value is written as a nested object.
      Core_CursorPaginationInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.cursor)
    }
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
  }
}
