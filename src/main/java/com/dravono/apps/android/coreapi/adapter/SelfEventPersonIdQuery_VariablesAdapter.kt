/*
 * Writes the eventId variable of SelfEventPersonIdQuery as JSON for the outgoing request. Reading
 * variables back is refused.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.SelfEventPersonIdQuery

object SelfEventPersonIdQuery_VariablesAdapter : Adapter<SelfEventPersonIdQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfEventPersonIdQuery {
    // Variables are only ever written, so any attempt to read them fails at once with this
    // exception.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SelfEventPersonIdQuery
  ) {
    // Only the name and string value are written here; no object is opened or closed in this
    // method.
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
  }
}
