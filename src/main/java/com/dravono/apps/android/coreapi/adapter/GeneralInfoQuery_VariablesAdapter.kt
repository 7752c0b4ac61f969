/*
 * Writes GeneralInfoQuery's three Int variables as JSON fields named upcomingLimit, pastLimit and
 * suggestedLimit, in that order. Reading them back is not supported.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.GeneralInfoQuery

public object GeneralInfoQuery_VariablesAdapter : Adapter<GeneralInfoQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GeneralInfoQuery {
    // Every call throws IllegalStateException without touching the reader.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GeneralInfoQuery,
  ) {
    // Each limit goes through IntAdapter without nullable(), so it is written as a plain JSON
    // number.
    writer.name("upcomingLimit")
    IntAdapter.toJson(writer, customScalarAdapters, value.upcomingLimit)
    writer.name("pastLimit")
    IntAdapter.toJson(writer, customScalarAdapters, value.pastLimit)
    writer.name("suggestedLimit")
    IntAdapter.toJson(writer, customScalarAdapters, value.suggestedLimit)
  }
}
