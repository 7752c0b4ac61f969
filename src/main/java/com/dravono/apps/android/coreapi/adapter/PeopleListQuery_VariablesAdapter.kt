/*
 * Writes the variables of PeopleListQuery in a fixed order. viewId, eventId and three Booleans are
 * written on every call, while search, cursor, filters and sort are written only when their
 * Optional is Present. Each written field is a name followed by its value, so a skipped optional
 * leaves no key at all.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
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
import com.dravono.apps.android.coreapi.PeopleListQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_EventPeopleListViewFilterInput_InputAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_EventPeopleSortInput_InputAdapter

object PeopleListQuery_VariablesAdapter : Adapter<PeopleListQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeopleListQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PeopleListQuery) {
    writer.name("viewId")
    StringAdapter.toJson(writer, customScalarAdapters, value.viewId)
    // search = Optional.Present(null) writes "search": null, whereas Optional.Absent leaves the
    // key out.
    if (value.search is Optional.Present) {
      writer.name("search")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.search)
    }
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      Core_CursorPaginationInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.cursor)
    }
    if (value.filters is Optional.Present) {
      writer.name("filters")
      // nullable() allows null for the whole filters list, and list() writes each element through
      // the filter input adapter.
      Core_EventPeopleListViewFilterInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.filters)
    }
    // includeFilters, includeSelf and eventIdExists are plain Booleans, not Optionals, so they are
    // always written.
    writer.name("includeFilters")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.includeFilters)
    writer.name("includeSelf")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.includeSelf)
    if (value.sort is Optional.Present) {
      writer.name("sort")
      Core_EventPeopleSortInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.sort)
    }
    writer.name("eventIdExists")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.eventIdExists)
  }
}
