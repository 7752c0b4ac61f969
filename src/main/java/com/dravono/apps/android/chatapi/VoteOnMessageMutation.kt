package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.VoteOnMessageMutation_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.VoteOnMessageMutation_VariablesAdapter
import com.dravono.apps.android.chatapi.selections.VoteOnMessageMutationSelections

/**
 * The VoteOnMessageMutation mutation. Its data classes follow VoteOnMessageMutation_ResponseAdapter, which reads them.
 */
data class VoteOnMessageMutation(
  val asUserId: String,
  val messageId: String,
  val vote: VoteState,
) : Mutation<VoteOnMessageMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    VoteOnMessageMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = VoteOnMessageMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.chatapi.type.Mutation.type)
      .selections(VoteOnMessageMutationSelections.__root)
      .build()

  data class Data(
    val message: VoteOnMessageMutation.Message,
  ) : Mutation.Data

  data class Message(
    val __typename: String,
    val messageFragment: com.dravono.apps.android.chatapi.fragment.MessageFragment,
  )

  companion object {
    const val OPERATION_ID: String = "f8e191e991bcd3387bd9ae6920b7cbd497d235da913bd38ae2179ac628af39a7"

    val OPERATION_DOCUMENT: String
      get() = "mutation VoteOnMessageMutation(${'$'}asUserId: String!, ${'$'}messageId: String!, ${'$'}vote: VoteState!) { message(asUserId: ${'$'}asUserId, messageId: ${'$'}messageId, vote: ${'$'}vote) { __typename ...MessageFragment } }  fragment MessageFragment on MessageFragment { __typename }"

    const val OPERATION_NAME: String = "VoteOnMessageMutation"
  }
}
