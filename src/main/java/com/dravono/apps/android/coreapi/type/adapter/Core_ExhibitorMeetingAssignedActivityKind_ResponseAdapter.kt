/*
 * Converts Core_ExhibitorMeetingAssignedActivityKind between its JSON string and the enum type,
 * passing the string it reads to safeValueOf and writing rawValue when serializing.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_ExhibitorMeetingAssignedActivityKind

object Core_ExhibitorMeetingAssignedActivityKind_ResponseAdapter : Adapter<Core_ExhibitorMeetingAssignedActivityKind> {
  /**
   * The !! on nextString throws NullPointerException if the reader returns null, so no null
   * reaches safeValueOf.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_ExhibitorMeetingAssignedActivityKind =
      Core_ExhibitorMeetingAssignedActivityKind.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_ExhibitorMeetingAssignedActivityKind) {
    writer.value(value.rawValue)
  }
}
