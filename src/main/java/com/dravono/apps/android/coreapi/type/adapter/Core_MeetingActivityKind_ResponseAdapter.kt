/*
 * Reads Core_MeetingActivityKind from a JSON string with safeValueOf and writes rawValue back out.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_MeetingActivityKind

object Core_MeetingActivityKind_ResponseAdapter : Adapter<Core_MeetingActivityKind> {
  /**
   * The !! makes a null string from the reader throw NullPointerException here.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_MeetingActivityKind =
      Core_MeetingActivityKind.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_MeetingActivityKind) {
    writer.value(value.rawValue)
  }
}
