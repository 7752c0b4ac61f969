/*
 * Converts Core_MeetingParticipationStatus between its JSON string and the enum type, reading
 * through safeValueOf and writing rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_MeetingParticipationStatus

object Core_MeetingParticipationStatus_ResponseAdapter : Adapter<Core_MeetingParticipationStatus> {
  /**
   * nextString is forced with !!, so a null value throws a NullPointerException instead of being
   * mapped.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_MeetingParticipationStatus =
      Core_MeetingParticipationStatus.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_MeetingParticipationStatus) {
    writer.value(value.rawValue)
  }
}
