/*
 * Serializes the two variables of the event-level exhibitor bookmark toggle; reading them back is
 * not supported.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.ToggleBookmarkExhibitorOnEventLevelMutation

object ToggleBookmarkExhibitorOnEventLevelMutation_VariablesAdapter : Adapter<ToggleBookmarkExhibitorOnEventLevelMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToggleBookmarkExhibitorOnEventLevelMutation {
    // Variables are only written, so every read attempt throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToggleBookmarkExhibitorOnEventLevelMutation) {
    // Writes both ids into an object the caller has already opened, exhibitorId first and then
    // eventId; e.g. ("x1", "ev1") gives "exhibitorId":"x1","eventId":"ev1".
    writer.name("exhibitorId")
    StringAdapter.toJson(writer, customScalarAdapters, value.exhibitorId)

    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
  }
}
