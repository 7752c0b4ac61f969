/*
 * Serializes the single "id" variable of the event basic-info query for the request; parsing
 * variables is not supported, so fromJson always throws.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.EventBasicInfoQuery

object EventBasicInfoQuery_VariablesAdapter : Adapter<EventBasicInfoQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventBasicInfoQuery {
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventBasicInfoQuery) {
    writer.name("id")
    // StringAdapter takes a non-null String here, so "id" is always written.
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
