/*
 * Handles Core_ExhibitorMeetingUnassignedActivityKind as a JSON string, read through safeValueOf
 * and written as rawValue, in the same way as the assigned-activity adapter.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_ExhibitorMeetingUnassignedActivityKind

object Core_ExhibitorMeetingUnassignedActivityKind_ResponseAdapter : Adapter<Core_ExhibitorMeetingUnassignedActivityKind> {
  /**
   * If nextString yields null, the !! throws a NullPointerException before any mapping takes
   * place.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_ExhibitorMeetingUnassignedActivityKind =
      Core_ExhibitorMeetingUnassignedActivityKind.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_ExhibitorMeetingUnassignedActivityKind) {
    writer.value(value.rawValue)
  }
}
