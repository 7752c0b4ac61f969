/*
 * Writes the single required id variable of EventStatsInfoQuery, and refuses to read variables
 * back by throwing from fromJson.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.EventStatsInfoQuery

/**
 * @exception IllegalStateException when encountering an input type as output
 */
object EventStatsInfoQuery_VariablesAdapter : Adapter<EventStatsInfoQuery> {

  @Throws(IllegalStateException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EventStatsInfoQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EventStatsInfoQuery
  ) {
    // Unlike EventQuery's optional id, this id is not an Optional, so the key is always written.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
