/*
 * Writes the variables of ExhibitorProgramQuery. exhibitorId and eventId are always written, while
 * limit, after and formats are written only when they are set. The object never reads variables,
 * and fromJson throws IllegalStateException.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.ExhibitorProgramQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_PlanningFormatEnum_ResponseAdapter

object ExhibitorProgramQuery_VariablesAdapter : Adapter<ExhibitorProgramQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorProgramQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorProgramQuery) {
    writer.name("exhibitorId")
    StringAdapter.toJson(writer, customScalarAdapters, value.exhibitorId)
    // Each optional variable follows one rule: Optional.Absent leaves its key out of the JSON, and
    // Optional.Present(null) writes an explicit null. For example, limit = Optional.Present(20)
    // writes "limit": 20.
    if (value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
    if (value.formats is Optional.Present) {
      writer.name("formats")
      // formats is written as a JSON array of enum values through
      // Core_PlanningFormatEnum_ResponseAdapter. nullable() lets a formats that is present but
      // null be written as null.
      Core_PlanningFormatEnum_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.formats)
    }
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
  }
}
