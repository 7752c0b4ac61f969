/*
 * Writes the variables of OnlinePeopleQuery: viewId is written on every call, and pagination only
 * when it is Optional.Present.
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
import com.dravono.apps.android.coreapi.OnlinePeopleQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter

object OnlinePeopleQuery_VariablesAdapter : Adapter<OnlinePeopleQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnlinePeopleQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnlinePeopleQuery) {
    writer.name("viewId")
    StringAdapter.toJson(writer, customScalarAdapters, value.viewId)
    // An Absent pagination is left out of the JSON entirely, while Present(null) still writes an
    // explicit null through nullable(); present() unwraps the Optional before
    // Core_CursorPaginationInput_InputAdapter writes the object.
    if (value.pagination is Optional.Present) {
      writer.name("pagination")
      Core_CursorPaginationInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pagination)
    }
  }
}
