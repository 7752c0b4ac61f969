/*
 * Serializes the exhibitor and event ids of a BasicEventExhibitorQuery as GraphQL variables. It
 * only writes: reading the variables back from JSON is refused.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.BasicEventExhibitorQuery

object BasicEventExhibitorQuery_VariablesAdapter : Adapter<BasicEventExhibitorQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BasicEventExhibitorQuery {
    // Variables are only ever sent and never parsed, so any attempt to read them fails at once
    // with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BasicEventExhibitorQuery) {
    // Both ids use the non-null StringAdapter and are always written, exhibitorId first and then
    // eventId.
    writer.name("exhibitorId")
    StringAdapter.toJson(writer, customScalarAdapters, value.exhibitorId)
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
  }
}
