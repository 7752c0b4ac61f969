/*
 * Serializes the single meetingId variable as a JSON string under the name meetingId. The adapter
 * only writes, so any attempt to read the mutation from JSON through fromJson throws
 * IllegalStateException.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.MarkMeetingAsNotHeldMutation

object MarkMeetingAsNotHeldMutation_VariablesAdapter : Adapter<MarkMeetingAsNotHeldMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkMeetingAsNotHeldMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkMeetingAsNotHeldMutation) {
    // Writes only the name-value pair, leaving the opening and closing of the surrounding object
    // to the caller.
    writer.name("meetingId")
    StringAdapter.toJson(writer, customScalarAdapters, value.meetingId)
  }
}
