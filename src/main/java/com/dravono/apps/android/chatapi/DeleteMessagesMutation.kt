package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.DeleteMessagesMutation_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.DeleteMessagesMutation_VariablesAdapter
import com.dravono.apps.android.chatapi.selections.DeleteMessagesMutationSelections

/**
 * The DeleteMessagesMutation mutation. Its data classes follow DeleteMessagesMutation_ResponseAdapter, which reads them.
 */
data class DeleteMessagesMutation(
  val asUserId: String,
  val messagesIds: List<String>,
) : Mutation<DeleteMessagesMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeleteMessagesMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = DeleteMessagesMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.chatapi.type.Mutation.type)
      .selections(DeleteMessagesMutationSelections.__root)
      .build()

  data class Data(
    val deleteMessages: List<DeleteMessagesMutation.DeleteMessage>,
  ) : Mutation.Data

  data class DeleteMessage(
    val __typename: String,
    val messageFragment: com.dravono.apps.android.chatapi.fragment.MessageFragment,
  )

  companion object {
    const val OPERATION_ID: String = "b892a31995dd9cce2feeae7f8eaa5b99a7d63b3c0966a14987bd97271a52788e"

    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteMessagesMutation(${'$'}asUserId: String!, ${'$'}messagesIds: [String!]!) { deleteMessages(asUserId: ${'$'}asUserId, messagesIds: ${'$'}messagesIds) { __typename ...MessageFragment } }  fragment MessageFragment on MessageFragment { __typename }"

    const val OPERATION_NAME: String = "DeleteMessagesMutation"
  }
}
