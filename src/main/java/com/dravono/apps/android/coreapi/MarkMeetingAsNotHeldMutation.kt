package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.MarkMeetingAsNotHeldMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.MarkMeetingAsNotHeldMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.MarkMeetingAsNotHeldMutationSelections

/**
 * The MarkMeetingAsNotHeldMutation mutation. Its data classes follow MarkMeetingAsNotHeldMutation_ResponseAdapter, which reads them.
 */
data class MarkMeetingAsNotHeldMutation(
  val meetingId: String,
) : Mutation<MarkMeetingAsNotHeldMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MarkMeetingAsNotHeldMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MarkMeetingAsNotHeldMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(MarkMeetingAsNotHeldMutationSelections.__root)
      .build()

  data class Data(
    val result: MarkMeetingAsNotHeldMutation.Result,
  ) : Mutation.Data

  data class Result(
    val meeting: MarkMeetingAsNotHeldMutation.Meeting?,
  )

  data class Meeting(
    val __typename: String,
    val meetingWithBasicAgendaConflict: com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflict,
  )

  companion object {
    const val OPERATION_ID: String = "421618d17ffaf2283165625b6509689dccf184cff3fc74e435ef2d48f13547bd"

    val OPERATION_DOCUMENT: String
      get() = "mutation MarkMeetingAsNotHeldMutation(${'$'}meetingId: String!) { result(meetingId: ${'$'}meetingId) { meeting { __typename ...MeetingWithBasicAgendaConflict } } }  fragment MeetingWithBasicAgendaConflict on MeetingWithBasicAgendaConflict { __typename }"

    const val OPERATION_NAME: String = "MarkMeetingAsNotHeldMutation"
  }
}
