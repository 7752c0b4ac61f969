package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.JoinChannelMutation_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.JoinChannelMutation_VariablesAdapter
import com.dravono.apps.android.chatapi.selections.JoinChannelMutationSelections

/**
 * The JoinChannelMutation mutation. Its data classes follow JoinChannelMutation_ResponseAdapter, which reads them.
 */
data class JoinChannelMutation(
  val asUserId: String,
  val channelId: String,
) : Mutation<JoinChannelMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    JoinChannelMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = JoinChannelMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.chatapi.type.Mutation.type)
      .selections(JoinChannelMutationSelections.__root)
      .build()

  data class Data(
    val joinChannel: JoinChannelMutation.JoinChannel,
  ) : Mutation.Data

  data class JoinChannel(
    val __typename: String,
    val channelUserFragment: com.dravono.apps.android.chatapi.fragment.ChannelUserFragment,
  )

  companion object {
    const val OPERATION_ID: String = "2d2e2b61a0f4e4a25a51cbfabb6c9f7c93107c1ccd4962b049f9d5b45d44db1f"

    val OPERATION_DOCUMENT: String
      get() = "mutation JoinChannelMutation(${'$'}asUserId: String!, ${'$'}channelId: String!) { joinChannel(asUserId: ${'$'}asUserId, channelId: ${'$'}channelId) { __typename ...ChannelUserFragment } }  fragment ChannelUserFragment on ChannelUserFragment { __typename }"

    const val OPERATION_NAME: String = "JoinChannelMutation"
  }
}
