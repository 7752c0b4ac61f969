/*
 * Serializes the program bookmark toggle mutation's variables as the JSON strings programId and
 * eventId, in that order; deserializing always throws IllegalStateException.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.ToggleBookmarkProgramMutation

object ToggleBookmarkProgramMutation_VariablesAdapter : Adapter<ToggleBookmarkProgramMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ToggleBookmarkProgramMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ToggleBookmarkProgramMutation
  ) {
    // Only name/value pairs are written here, with no object opened or closed, and both ids go
    // through the non-null StringAdapter.
    writer.name("programId")
    StringAdapter.toJson(writer, customScalarAdapters, value.programId)
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
  }
}
