/*
 * Parses the UpdateMeetingParticipationStatusMutation response and writes the same shape back:
 * Data holds a nullable participant, which has a required id and a nullable status string. At both
 * levels the loop matches fields by their index in RESPONSE_NAMES, so the order of fields in the
 * JSON does not matter.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.coreapi.UpdateMeetingParticipationStatusMutation

object UpdateMeetingParticipationStatusMutation_ResponseAdapter {
  object Participant : Adapter<UpdateMeetingParticipationStatusMutation.Participant> {
    val RESPONSE_NAMES: List<String> = listOf("id", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMeetingParticipationStatusMutation.Participant {
      var id: String? = null
      var status: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is required, and a missing id makes id!! below throw NullPointerException.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // status is read as a plain nullable string, so whatever value the server sends is kept
          // as it is.
          1 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, {"id":"p1","status":null} yields Participant(id = "p1", status = null).
      return UpdateMeetingParticipationStatusMutation.Participant(
        id = id!!,
        status = status
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateMeetingParticipationStatusMutation.Participant) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  object Data : Adapter<UpdateMeetingParticipationStatusMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("participant")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMeetingParticipationStatusMutation.Data {
      var participant: UpdateMeetingParticipationStatusMutation.Participant? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null participant gives Data(participant = null), and no buffering is needed because
          // Participant does not rewind.
          0 -> participant = Participant.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpdateMeetingParticipationStatusMutation.Data(
        participant = participant
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateMeetingParticipationStatusMutation.Data) {
      writer.name("participant")
      // The participant key is always written, with null when there is no participant.
      Participant.obj().nullable().toJson(writer, customScalarAdapters, value.participant)
    }
  }
}
