package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.SendFeedbackOnMeetingMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.SendFeedbackOnMeetingMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.SendFeedbackOnMeetingMutationSelections

/**
 * The SendFeedbackOnMeetingMutation mutation. Its data classes follow SendFeedbackOnMeetingMutation_ResponseAdapter, which reads them.
 */
data class SendFeedbackOnMeetingMutation(
  val meetingId: String,
  val rating: Int,
) : Mutation<SendFeedbackOnMeetingMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SendFeedbackOnMeetingMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SendFeedbackOnMeetingMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(SendFeedbackOnMeetingMutationSelections.__root)
      .build()

  data class Data(
    val result: SendFeedbackOnMeetingMutation.Result?,
  ) : Mutation.Data

  data class Result(
    val meeting: SendFeedbackOnMeetingMutation.Meeting,
  )

  data class Meeting(
    val __typename: String,
    val meetingWithBasicAgendaConflict: com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflict,
  )

  companion object {
    const val OPERATION_ID: String = "bada6190d7699ab188e960fee07a3ec8b0fd803eda6fe0d039392c94e2f21d7f"

    val OPERATION_DOCUMENT: String
      get() = "mutation SendFeedbackOnMeetingMutation(${'$'}meetingId: String!, ${'$'}rating: Int!) { result(meetingId: ${'$'}meetingId, rating: ${'$'}rating) { meeting { __typename ...MeetingWithBasicAgendaConflict } } }  fragment MeetingWithBasicAgendaConflict on MeetingWithBasicAgendaConflict { __typename }"

    const val OPERATION_NAME: String = "SendFeedbackOnMeetingMutation"
  }
}
