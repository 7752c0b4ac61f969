/*
 * Describes one GraphQL mutation that sends an event id, a slot id and an availability flag to the
 * hostMeeting field, and reads back that meeting's id and isAvailable. The overrides return the
 * companion constants and pass serialization to the generated variables and response adapters.
 * Data and HostMeeting mirror the selection set in the document.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.UpdateMeetingSlotAvailabilityMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.UpdateMeetingSlotAvailabilityMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.UpdateMeetingSlotAvailabilityMutationSelections

/**
 * Makes one meeting slot of the host (a host meeting, by id) available or not.
 */
data class UpdateMeetingSlotAvailabilityMutation(
  val eventId: String,
  val slotId: String,
  val isAvailable: Boolean,
) : Mutation<UpdateMeetingSlotAvailabilityMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * All three variables are plain non-null values, matching String!, String! and Boolean! in the
   * document, so each one is always handed to the adapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateMeetingSlotAvailabilityMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateMeetingSlotAvailabilityMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(UpdateMeetingSlotAvailabilityMutationSelections.__root)
      .build()

  /**
   * hostMeeting is nullable, so when the server returns null for the field, Data holds null rather
   * than failing.
   */
  data class Data(
    val hostMeeting: HostMeeting?,
  ) : Mutation.Data

  /**
   * isAvailable here is the value the server returns after the change, so it can be compared with
   * the flag that was sent.
   */
  data class HostMeeting(
    val id: String,
    val isAvailable: Boolean,
  )

  companion object {
    const val OPERATION_ID: String = "cee0e9646d83d00538639fc9aa92d6025eecdbd241f2c7c7bbe79615da7026b4"

    /**
     * The document passes eventId, slotId and isAvailable straight through as arguments to
     * hostMeeting.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateMeetingSlotAvailabilityMutation(${'$'}eventId: String!, ${'$'}slotId: String!, ${'$'}isAvailable: Boolean!) { hostMeeting(eventId: ${'$'}eventId, slotId: ${'$'}slotId, isAvailable: ${'$'}isAvailable) { id isAvailable } }"

    const val OPERATION_NAME: String = "UpdateMeetingSlotAvailabilityMutation"
  }
}
