/*
 * Writes the variables of a FormsQuery as JSON fields. planningId is always written, while cursor
 * is written only when the caller set it, possibly to null. Reading variables back from JSON is
 * not supported and fails with an error.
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
import com.dravono.apps.android.coreapi.FormsQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter

object FormsQuery_VariablesAdapter : Adapter<FormsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FormsQuery {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FormsQuery
  ) {
    writer.name("planningId")
    StringAdapter.toJson(writer, customScalarAdapters, value.planningId)
    // An absent cursor writes no cursor key at all, unlike a present null. present() unwraps the
    // Optional, and nullable() writes null when the wrapped value is null.
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      Core_CursorPaginationInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.cursor)
    }
  }
}
