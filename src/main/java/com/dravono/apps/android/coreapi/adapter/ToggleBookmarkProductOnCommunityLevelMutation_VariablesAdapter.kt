/*
 * Serializes the single variable of the community-level product bookmark toggle; only writing is
 * supported.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.ToggleBookmarkProductOnCommunityLevelMutation

object ToggleBookmarkProductOnCommunityLevelMutation_VariablesAdapter : Adapter<ToggleBookmarkProductOnCommunityLevelMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToggleBookmarkProductOnCommunityLevelMutation {
    // Variables are only sent, so any attempt to read them throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToggleBookmarkProductOnCommunityLevelMutation) {
    // Writes into an object the caller has already opened; e.g. productId "p1" becomes
    // "productId":"p1".
    writer.name("productId")
    StringAdapter.toJson(writer, customScalarAdapters, value.productId)
  }
}
