/*
 * Maps Core_MeetingStatus to and from a JSON string, with safeValueOf on read and rawValue on
 * write.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_MeetingStatus

object Core_MeetingStatus_ResponseAdapter : Adapter<Core_MeetingStatus> {
  /**
   * A null read throws NullPointerException at the !! operator.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_MeetingStatus =
      Core_MeetingStatus.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_MeetingStatus) {
    writer.value(value.rawValue)
  }
}
