/*
 * Writes the variables of ProgramListInfoQuery as JSON name/value pairs into an object the caller
 * has already begun. viewId and eventId are always written first, then search, filters and
 * timezone only when they are Optional.Present. Reading variables back is not supported and
 * throws.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.ProgramListInfoQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_EventPlanningListViewFilterInput_InputAdapter

object ProgramListInfoQuery_VariablesAdapter : Adapter<ProgramListInfoQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramListInfoQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramListInfoQuery) {
    writer.name("viewId")
    StringAdapter.toJson(writer, customScalarAdapters, value.viewId)
    
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
    
    // Optional variables are only written when they are present
    if (value.search is Optional.Present) {
      writer.name("search")
      // present() unwraps the Optional, so Present(null) writes "search": null, while Absent omits
      // the key entirely.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.search)
    }
    
    if (value.filters is Optional.Present) {
      writer.name("filters")
      // Each filter goes through the input adapter as a nested object; nullable() allows the list
      // itself to be null.
      Core_EventPlanningListViewFilterInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.filters)
    }
    
    if (value.timezone is Optional.Present) {
      writer.name("timezone")
      // As with search, timezone may be sent as an explicit null when it is Present(null).
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.timezone)
    }
  }
}
