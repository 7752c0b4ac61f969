/*
 * Writes the query's variables userId, eventId and eventPersonId as JSON strings, each under its
 * own name, in that order. Reading is not supported, because fromJson always throws an
 * IllegalStateException. This means the adapter can only turn a MeetingsWithUserQuery into JSON
 * and can never build one from JSON.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.MeetingsWithUserQuery

object MeetingsWithUserQuery_VariablesAdapter : Adapter<MeetingsWithUserQuery> {    
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MeetingsWithUserQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MeetingsWithUserQuery
  ) {
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
    writer.name("eventPersonId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventPersonId)
  }
}
