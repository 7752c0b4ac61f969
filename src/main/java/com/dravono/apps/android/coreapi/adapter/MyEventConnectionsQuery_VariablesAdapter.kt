/*
 * Writes the event-connections query's variables as JSON fields: eventId every time, and cursor
 * only when the caller set it. The adapter is write-only, so reading variables back throws.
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
import com.dravono.apps.android.coreapi.MyEventConnectionsQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter

object MyEventConnectionsQuery_VariablesAdapter : Adapter<MyEventConnectionsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyEventConnectionsQuery {
    // Variables are only ever written, never parsed, so any call to this method fails.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MyEventConnectionsQuery,
  ) {
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
    // With Optional.Absent the "cursor" key is left out entirely rather than sent as null;
    // present() unwraps the Present value before the input-object adapter writes it as a nested
    // object.
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      Core_CursorPaginationInput_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.cursor)
    }
  }
}
