/*
 * Serialises the query's variables into JSON for a request and is write-only: fromJson throws if
 * anyone tries to read variables back. userId is written every time.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.CommonConnectionsQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RedundantVisibilityModifier")
public object CommonConnectionsQuery_VariablesAdapter : Adapter<CommonConnectionsQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommonConnectionsQuery {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommonConnectionsQuery) {
      writer.name("userId")
      StringAdapter.toJson(writer, customScalarAdapters, value.userId)
      // An Absent value leaves the "after" key out entirely, while Present(null) writes an
      // explicit null through NullableStringAdapter.
      if (value.after is Optional.Present) {
        writer.name("after")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
      }
    }
}
