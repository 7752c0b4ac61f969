/*
 * Writes PlanningsQuery variables into the request JSON object; decoding them is not supported.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.PlanningsQuery

object PlanningsQuery_VariablesAdapter : com.apollographql.apollo3.api.Adapter<PlanningsQuery> {
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): PlanningsQuery {
    // Variables are only ever written, so decoding one always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    value: PlanningsQuery
  ) {
    // An absent filterList leaves the key out entirely; a Present one writes it, and Present(null)
    // emits null because nullable() wraps the list of input objects.
    if (value.filterList is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("filterList")
      com.dravono.apps.android.coreapi.type.adapter.Core_PlanningFilterInput_InputAdapter.obj().list().nullable().present().
          toJson(writer, customScalarAdapters, value.filterList)
    }
    // eventId is not Optional and is written on every call.
    writer.name("eventId")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
    // Same rule as filterList: after appears only when Present, possibly as null.
    if (value.after is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("after")
      com.apollographql.apollo3.api.NullableStringAdapter.present().
          toJson(writer, customScalarAdapters, value.after)
    }
  }
}
