package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.LeaveChannelMutation_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.LeaveChannelMutation_VariablesAdapter
import com.dravono.apps.android.chatapi.selections.LeaveChannelMutationSelections

/**
 * The LeaveChannelMutation mutation. Its data classes follow LeaveChannelMutation_ResponseAdapter, which reads them.
 */
data class LeaveChannelMutation(
  val asUserId: String,
  val channelUserId: String,
) : Mutation<LeaveChannelMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    LeaveChannelMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = LeaveChannelMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.chatapi.type.Mutation.type)
      .selections(LeaveChannelMutationSelections.__root)
      .build()

  data class Data(
    val leaveChannel: LeaveChannelMutation.LeaveChannel,
  ) : Mutation.Data

  data class LeaveChannel(
    val __typename: String,
    val channelUserFragment: com.dravono.apps.android.chatapi.fragment.ChannelUserFragment,
  )

  companion object {
    const val OPERATION_ID: String = "f343c2276f240f745c570c87a74ff18ce6d6586f8c80e87f7cc062b0be664a49"

    val OPERATION_DOCUMENT: String
      get() = "mutation LeaveChannelMutation(${'$'}asUserId: String!, ${'$'}channelUserId: String!) { leaveChannel(asUserId: ${'$'}asUserId, channelUserId: ${'$'}channelUserId) { __typename ...ChannelUserFragment } }  fragment ChannelUserFragment on ChannelUserFragment { __typename }"

    const val OPERATION_NAME: String = "LeaveChannelMutation"
  }
}
