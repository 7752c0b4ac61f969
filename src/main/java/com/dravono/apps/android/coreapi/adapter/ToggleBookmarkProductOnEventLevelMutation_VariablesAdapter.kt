/*
 * Writes the product bookmark toggle mutation's variables as JSON, productId then eventId, both as
 * strings; reading them back is not supported.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.ToggleBookmarkProductOnEventLevelMutation

object ToggleBookmarkProductOnEventLevelMutation_VariablesAdapter :
    Adapter<ToggleBookmarkProductOnEventLevelMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ToggleBookmarkProductOnEventLevelMutation {
    // Reading always throws, so this adapter only goes one way, from the mutation object to JSON.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ToggleBookmarkProductOnEventLevelMutation
  ) {
    // Only name/value pairs are written; this method opens and closes no JSON object itself.
    writer.name("productId")
    StringAdapter.toJson(writer, customScalarAdapters, value.productId)
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
  }
}
