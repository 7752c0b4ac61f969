/*
 * Writes the four required variables of ExhibitorQuery, two id strings and two booleans, always in
 * the order exhibitorId, eventId, includeMeetings, doShow. Reading variables from JSON throws
 * IllegalStateException.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.ExhibitorQuery

object ExhibitorQuery_VariablesAdapter : Adapter<ExhibitorQuery> {
  /**
   * Variables only ever go to the server, so this adapter has no read path.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorQuery) {
    writer.name("exhibitorId")
    StringAdapter.toJson(writer, customScalarAdapters, value.exhibitorId)
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
    // Both flags use the non-null BooleanAdapter, so neither is optional and both are always sent,
    // including when false.
    writer.name("includeMeetings")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.includeMeetings)
    writer.name("doShow")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.doShow)
  }
}
