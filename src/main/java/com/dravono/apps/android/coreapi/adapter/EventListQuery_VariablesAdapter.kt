/*
 * Writes the event list query's variables as JSON fields. The adapter serves only for output, so
 * reading variables back always throws IllegalStateException. communityId is always written, and
 * the other three variables only when set.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.EventListQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_EventsFilterInput_InputAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_SortOrderEnum_ResponseAdapter

object EventListQuery_VariablesAdapter : Adapter<EventListQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventListQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventListQuery) {
    writer.name("communityId")
    // communityId is written unconditionally, before any optional variable.
    StringAdapter.toJson(writer, customScalarAdapters, value.communityId)
    // Optional variables are only written when present
    if (value.filter is Optional.Present) {
      writer.name("filter")
      // present() unwraps Optional.Present and nullable() lets an explicit null through. So
      // Optional.Present(null) writes "filter": null, while Optional.Absent leaves the key out.
      Core_EventsFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      // cursor follows the same rule as filter: an absent cursor writes no key at all.
      Core_CursorPaginationInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.cursor)
    }
    if (value.order is Optional.Present) {
      writer.name("order")
      // order uses its adapter without obj(), unlike filter and cursor, which are wrapped as
      // objects.
      Core_SortOrderEnum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.order)
    }
  }
}
