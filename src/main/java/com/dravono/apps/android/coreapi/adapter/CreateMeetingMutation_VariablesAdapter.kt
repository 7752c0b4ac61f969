/*
 * Serializes the variables of CreateMeetingMutation into JSON as four named entries: three strings
 * and a list of participant objects. The adapter is write-only: fromJson always throws, so toJson
 * is the only working path.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.CreateMeetingMutation
import com.dravono.apps.android.coreapi.type.adapter.Core_CreateMeetingParticipantInput_InputAdapter

object CreateMeetingMutation_VariablesAdapter : Adapter<CreateMeetingMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMeetingMutation {
    // A caller that tries to decode variables with this adapter gets an IllegalStateException
    // rather than a partly built object.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateMeetingMutation) {
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)

    writer.name("placeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.placeId)

    writer.name("slotId")
    StringAdapter.toJson(writer, customScalarAdapters, value.slotId)

    writer.name("participants")
    // obj() wraps each participant in its own JSON object and list() wraps them all in an array,
    // so two participants yield [{...},{...}] under participants.
    Core_CreateMeetingParticipantInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.participants)
  }
}
