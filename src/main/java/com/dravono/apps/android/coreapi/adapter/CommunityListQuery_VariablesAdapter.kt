/*
 * Writes the community list query's variables as JSON. Reading variables back is not supported,
 * and fromJson always throws.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.CommunityListQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter

public object CommunityListQuery_VariablesAdapter : Adapter<CommunityListQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CommunityListQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommunityListQuery,
  ) {
    // Only a cursor that was explicitly set is written
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      // nullable() lets Optional.Present(null) write an explicit JSON null. optional() unwraps the
      // Present value before the input-object adapter writes it. An Absent cursor never reaches
      // this line, so its key is left out entirely.
      Core_CursorPaginationInput_InputAdapter.obj().nullable().optional().toJson(writer,
          customScalarAdapters, value.cursor)
    }
  }
}
