/*
 * Writes the single required exhibitorId variable of FirstEventIdInWhichExhibitorParticipatesQuery
 * into the JSON variables object as a string; the adapter only writes, so reading variables back
 * always throws IllegalStateException.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.FirstEventIdInWhichExhibitorParticipatesQuery

object FirstEventIdInWhichExhibitorParticipatesQuery_VariablesAdapter : Adapter<FirstEventIdInWhichExhibitorParticipatesQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FirstEventIdInWhichExhibitorParticipatesQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FirstEventIdInWhichExhibitorParticipatesQuery) {
    // The name has to be written before its value, and StringAdapter writes a non-null string.
    writer.name("exhibitorId")
    StringAdapter.toJson(writer, customScalarAdapters, value.exhibitorId)
  }
}
