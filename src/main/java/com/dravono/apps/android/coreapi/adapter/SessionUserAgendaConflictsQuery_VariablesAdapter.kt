/*
 * Writes the two string variables of SessionUserAgendaConflictsQuery, eventId and then sessionId,
 * as fields of the request's JSON variables object. Reading them back is rejected.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.SessionUserAgendaConflictsQuery

public object SessionUserAgendaConflictsQuery_VariablesAdapter :
        Adapter<SessionUserAgendaConflictsQuery> {
  /**
   * Throws an IllegalStateException through error() on every call, so variables for this query can
   * be serialized but never parsed.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SessionUserAgendaConflictsQuery = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SessionUserAgendaConflictsQuery,
  ) {
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
    writer.name("sessionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.sessionId)
  }
}
