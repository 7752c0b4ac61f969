/*
 * Writes the ProgramSpeakersQuery variables, which are programId, an optional pagination cursor
 * and eventId, and throws if asked to read them.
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
import com.dravono.apps.android.coreapi.ProgramSpeakersQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter

object ProgramSpeakersQuery_VariablesAdapter : Adapter<ProgramSpeakersQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramSpeakersQuery {
    // Reading is rejected, because these values only travel from the app to the server.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProgramSpeakersQuery
  ) {
    writer.name("programId")
    StringAdapter.toJson(writer, customScalarAdapters, value.programId)
    // An absent cursor writes no "cursor" key at all, while a present one is written even if it
    // holds null.
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      // present() unwraps the Optional, nullable() lets a present null be written as JSON null,
      // and obj() writes the Core_CursorPaginationInput fields as a nested object.
      Core_CursorPaginationInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.cursor)
    }
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
  }
}
