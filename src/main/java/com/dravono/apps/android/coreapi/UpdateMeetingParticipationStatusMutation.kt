/*
 * Describes one GraphQL mutation that sets a meeting participant's status from an enum input and
 * reads back the participant's id and status. The overrides return the companion constants and
 * pass variable writing and response reading to the generated adapters. Data and Participant hold
 * the selected fields in the same nesting as the document.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.UpdateMeetingParticipationStatusMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.UpdateMeetingParticipationStatusMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.UpdateMeetingParticipationStatusMutationSelections
import com.dravono.apps.android.coreapi.type.Core_MeetingParticipationStatus

data class UpdateMeetingParticipationStatusMutation(
  val participantId: String,
  val status: Core_MeetingParticipationStatus,
) : Mutation<UpdateMeetingParticipationStatusMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Both variables are required, and status is written as a Core_MeetingParticipationStatus value,
   * matching the non-null enum variable in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateMeetingParticipationStatusMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateMeetingParticipationStatusMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(UpdateMeetingParticipationStatusMutationSelections.__root)
      .build()

  /**
   * participant is nullable, so a null participant field in the response gives Data(participant =
   * null).
   */
  data class Data(
    val participant: Participant?,
  ) : Mutation.Data

  /**
   * status comes back as a nullable String, not as the enum type used for the input. Code that
   * compares it with the input must convert between the two.
   */
  data class Participant(
    val id: String,
    val status: String?,
  )

  companion object {
    const val OPERATION_ID: String = "bc2111f65efa1240d02778b4f82fa37dd6f59077b07fd3093cbd7bdf22da1c41"

    /**
     * The participant field takes participantId and status, and only id and status are selected
     * from its result.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateMeetingParticipationStatusMutation(${'$'}participantId: String!, ${'$'}status: Core_MeetingParticipationStatus!) { participant(participantId: ${'$'}participantId, status: ${'$'}status) { id status } }"

    const val OPERATION_NAME: String = "UpdateMeetingParticipationStatusMutation"
  }
}
