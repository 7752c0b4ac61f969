/*
 * Writes the variables of ExhibitorMembersQuery: eventId, exhibitorId and limit are always
 * written, while after is written only when its Optional is Present. fromJson always throws,
 * because variables are only serialized outward.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.ExhibitorMembersQuery

/**
 * @exception IllegalStateException when encountering an input type as output
 */
object ExhibitorMembersQuery_VariablesAdapter : Adapter<ExhibitorMembersQuery> {

  @Throws(IllegalStateException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExhibitorMembersQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ExhibitorMembersQuery
  ) {
    // These three are plain, non-Optional values, so their keys are written unconditionally, in
    // this order.
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
    writer.name("exhibitorId")
    StringAdapter.toJson(writer, customScalarAdapters, value.exhibitorId)
    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)
    // Absent leaves out the after key entirely; Present holding null writes an explicit JSON null
    // through NullableStringAdapter.
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.after as Optional.Present))
    }
  }
}
