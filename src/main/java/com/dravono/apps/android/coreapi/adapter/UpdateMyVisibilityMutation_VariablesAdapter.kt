/*
 * Writes the variables of UpdateMyVisibilityMutation, the eventId and the requested isVisible
 * flag, as two JSON fields. It cannot decode them.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.UpdateMyVisibilityMutation

object UpdateMyVisibilityMutation_VariablesAdapter : Adapter<UpdateMyVisibilityMutation> {
  /**
   * Variables are only ever serialized, so decoding throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMyVisibilityMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateMyVisibilityMutation) {
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
    // Both fields are non-null, so each one is always written.
    writer.name("isVisible")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isVisible)
  }
}
