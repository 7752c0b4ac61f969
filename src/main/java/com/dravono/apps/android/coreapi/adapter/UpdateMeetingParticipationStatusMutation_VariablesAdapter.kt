/*
 * Writes the variables of UpdateMeetingParticipationStatusMutation as JSON fields: participantId
 * as a plain string and status through the enum adapter for Core_MeetingParticipationStatus. It
 * does not read variables back.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.UpdateMeetingParticipationStatusMutation
import com.dravono.apps.android.coreapi.type.adapter.Core_MeetingParticipationStatus_ResponseAdapter

object UpdateMeetingParticipationStatusMutation_VariablesAdapter : Adapter<UpdateMeetingParticipationStatusMutation> {
  /**
   * Variables only travel from client to server, so decoding them always fails with an exception
   * and never returns a partial object.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMeetingParticipationStatusMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateMeetingParticipationStatusMutation) {
    writer.name("participantId")
    StringAdapter.toJson(writer, customScalarAdapters, value.participantId)
    writer.name("status")
    Core_MeetingParticipationStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
  }
}
