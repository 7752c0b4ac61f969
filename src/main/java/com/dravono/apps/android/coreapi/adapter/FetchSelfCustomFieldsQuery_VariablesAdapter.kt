/*
 * Writes the single eventId variable of FetchSelfCustomFieldsQuery as a JSON name/value pair into
 * an object the caller opened, and refuses to parse variables back.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.FetchSelfCustomFieldsQuery

public object FetchSelfCustomFieldsQuery_VariablesAdapter : Adapter<FetchSelfCustomFieldsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FetchSelfCustomFieldsQuery {
    // Variables are only ever written out with the request, so any call here throws
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FetchSelfCustomFieldsQuery
  ) {
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
  }
}
