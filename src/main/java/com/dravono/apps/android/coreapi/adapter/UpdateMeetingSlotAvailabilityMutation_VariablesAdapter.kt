/*
 * Writes the three variables of UpdateMeetingSlotAvailabilityMutation in a fixed order: eventId
 * and slotId as strings, then isAvailable as a boolean. It does not decode variables.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.UpdateMeetingSlotAvailabilityMutation

object UpdateMeetingSlotAvailabilityMutation_VariablesAdapter : Adapter<UpdateMeetingSlotAvailabilityMutation> {
  /**
   * Reading variables back has no use, so this always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMeetingSlotAvailabilityMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateMeetingSlotAvailabilityMutation) {
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
    writer.name("slotId")
    StringAdapter.toJson(writer, customScalarAdapters, value.slotId)
    // isAvailable is non-null here, so a boolean is always written and never a JSON null.
    writer.name("isAvailable")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isAvailable)
  }
}
