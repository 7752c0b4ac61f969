/*
 * Serializes the variables of the community-level exhibitor bookmark toggle; only the writing
 * direction is supported.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.ToggleBookmarkExhibitorOnCommunityLevelMutation

object ToggleBookmarkExhibitorOnCommunityLevelMutation_VariablesAdapter : Adapter<ToggleBookmarkExhibitorOnCommunityLevelMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToggleBookmarkExhibitorOnCommunityLevelMutation {
    // Variables are only ever sent, so reading them back is rejected with IllegalStateException on
    // every call.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToggleBookmarkExhibitorOnCommunityLevelMutation) {
    // Writes the one field into a JSON object the caller has already opened; e.g. exhibitorId "e1"
    // becomes "exhibitorId":"e1".
    writer.name("exhibitorId")
    StringAdapter.toJson(writer, customScalarAdapters, value.exhibitorId)
  }
}
