/*
 * Turns the variables of ProgramListCursorQuery into JSON name/value pairs for the request. viewId
 * and eventId are always written. search, filters, aggregationIds and timezone appear only when
 * set to Optional.Present. toJson never calls beginObject or endObject, so the caller must already
 * have opened the object, and variables cannot be read back.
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
import com.dravono.apps.android.coreapi.ProgramListCursorQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_EventPlanningListViewFilterInput_InputAdapter

object ProgramListCursorQuery_VariablesAdapter : Adapter<ProgramListCursorQuery> {
  /**
   * Variables are only ever sent, so decoding them is rejected with an exception.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramListCursorQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramListCursorQuery) {
    writer.name("viewId")
    StringAdapter.toJson(writer, customScalarAdapters, value.viewId)
    
    // Optional variables are only written when they are present
    if (value.search is Optional.Present) {
      writer.name("search")
      // present() unwraps the Present value and NullableStringAdapter permits null, so
      // Present(null) writes "search": null while Absent leaves the key out.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.search)
    }
    
    if (value.filters is Optional.Present) {
      writer.name("filters")
      // Each filter is written as a nested object through obj(); nullable() lets the whole list be
      // sent as null.
      Core_EventPlanningListViewFilterInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.filters)
    }
    
    if (value.aggregationIds is Optional.Present) {
      writer.name("aggregationIds")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.aggregationIds)
    }
    
    if (value.timezone is Optional.Present) {
      writer.name("timezone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.timezone)
    }
    
    // eventId is required and is written last, after whichever optional keys were present.
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
  }
}
