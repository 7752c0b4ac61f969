/*
 * Writes the variables of ProgramAttendeesQuery as JSON. It always writes programId and eventId,
 * and writes cursor only when one was given. Reading variables back is not supported, so fromJson
 * raises an error.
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
import com.dravono.apps.android.coreapi.ProgramAttendeesQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter

public object ProgramAttendeesQuery_VariablesAdapter : Adapter<ProgramAttendeesQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramAttendeesQuery = error("Input type used in output position")

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ProgramAttendeesQuery) {
    writer.name("programId")
    StringAdapter.toJson(writer, customScalarAdapters, value.programId)

    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)

    // Optional.Absent leaves the cursor key out entirely, while Present(null) still writes
    // "cursor": null through the nullable() wrapper.
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      Core_CursorPaginationInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.cursor as Optional.Present<com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput?>)
    }
  }
}
