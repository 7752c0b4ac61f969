/*
 * Writes the variables of UpdateMeetingSlotsAvailabilityMutation: an eventId, a time range given
 * by startsAt and endsAt, and the isAvailable flag to apply. It does not decode variables.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.UpdateMeetingSlotsAvailabilityMutation
import com.dravono.apps.android.coreapi.type.Core_DateTime

object UpdateMeetingSlotsAvailabilityMutation_VariablesAdapter : Adapter<UpdateMeetingSlotsAvailabilityMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMeetingSlotsAvailabilityMutation {
    // Only the write direction is used for variables, so this throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateMeetingSlotsAvailabilityMutation) {
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
    // The range ends go through the adapter registered for the Core_DateTime scalar.
    writer.name("startsAt")
    // The lookup is typed as Any, so the value's real type is checked only when the registered
    // adapter writes it, not at compile time.
    customScalarAdapters.responseAdapterFor<Any>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.startsAt)
    writer.name("endsAt")
    // endsAt goes through the same lookup, so both ends of the range are formatted the same way.
    customScalarAdapters.responseAdapterFor<Any>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.endsAt)
    writer.name("isAvailable")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isAvailable)
  }
}
