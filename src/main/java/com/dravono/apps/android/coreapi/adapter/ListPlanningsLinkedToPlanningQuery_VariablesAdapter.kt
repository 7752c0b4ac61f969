/*
 * Serializes the variables of ListPlanningsLinkedToPlanningQuery as fields of a JSON object:
 * planningId, then cursor when present, then eventId.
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
import com.dravono.apps.android.coreapi.ListPlanningsLinkedToPlanningQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter

object ListPlanningsLinkedToPlanningQuery_VariablesAdapter : Adapter<ListPlanningsLinkedToPlanningQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListPlanningsLinkedToPlanningQuery {
    // Variables are only written, so reading them back always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListPlanningsLinkedToPlanningQuery) {
    writer.name("planningId")
    StringAdapter.toJson(writer, customScalarAdapters, value.planningId)
    // An Absent cursor leaves the key out entirely, while Present(null) writes cursor: null
    // through the nullable() wrapper. present() unwraps the Optional before the input adapter sees
    // it.
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      Core_CursorPaginationInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.cursor)
    }

    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
  }
}
