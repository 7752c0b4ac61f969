package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.DeclareLatestMessageSeenMutation_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.DeclareLatestMessageSeenMutation_VariablesAdapter
import com.dravono.apps.android.chatapi.selections.DeclareLatestMessageSeenMutationSelections

/**
 * The DeclareLatestMessageSeenMutation mutation. Its data classes follow DeclareLatestMessageSeenMutation_ResponseAdapter, which reads them.
 */
data class DeclareLatestMessageSeenMutation(
  val channelUserId: String,
  val messageId: String,
) : Mutation<DeclareLatestMessageSeenMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeclareLatestMessageSeenMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = DeclareLatestMessageSeenMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.chatapi.type.Mutation.type)
      .selections(DeclareLatestMessageSeenMutationSelections.__root)
      .build()

  data class Data(
    val declareLatestMessageSeen: DeclareLatestMessageSeenMutation.DeclareLatestMessageSeen,
  ) : Mutation.Data

  data class DeclareLatestMessageSeen(
    val __typename: String,
    val channelUserFragment: com.dravono.apps.android.chatapi.fragment.ChannelUserFragment,
  )

  companion object {
    const val OPERATION_ID: String = "3c7b3c827787d5da88f90cd9ca1766c77f41ed9bddfc20681474512ebeace25c"

    val OPERATION_DOCUMENT: String
      get() = "mutation DeclareLatestMessageSeenMutation(${'$'}channelUserId: String!, ${'$'}messageId: String!) { declareLatestMessageSeen(channelUserId: ${'$'}channelUserId, messageId: ${'$'}messageId) { __typename ...ChannelUserFragment } }  fragment ChannelUserFragment on ChannelUserFragment { __typename }"

    const val OPERATION_NAME: String = "DeclareLatestMessageSeenMutation"
  }
}
