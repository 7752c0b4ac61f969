/*
 * Serializes Core_CreateMeetingParticipantInput: the required eventPersonOrExhibitorId is always
 * written first, then message only when Present; fromJson throws because the type is write-only.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.type.Core_CreateMeetingParticipantInput

object Core_CreateMeetingParticipantInput_InputAdapter : Adapter<Core_CreateMeetingParticipantInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_CreateMeetingParticipantInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes fields only; the caller supplies the enclosing object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_CreateMeetingParticipantInput) {
    writer.name("eventPersonOrExhibitorId")
    // StringAdapter takes a non-null String, so this field can never be sent as null.
    StringAdapter.toJson(writer, customScalarAdapters, value.eventPersonOrExhibitorId)
    // Absent omits "message"; Present(null) sends "message":null; Present("Hi") sends
    // "message":"Hi".
    if (value.message is Optional.Present) {
      writer.name("message")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.message)
    }
  }
}
