package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.SendMessageMutation_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.SendMessageMutation_VariablesAdapter
import com.dravono.apps.android.chatapi.selections.SendMessageMutationSelections
import com.dravono.apps.android.chatapi.type.CreateMessageInput

/**
 * The SendMessageMutation mutation. Its data classes follow SendMessageMutation_ResponseAdapter, which reads them.
 */
data class SendMessageMutation(
  val asUserId: String,
  val message: CreateMessageInput,
) : Mutation<SendMessageMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SendMessageMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SendMessageMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.chatapi.type.Mutation.type)
      .selections(SendMessageMutationSelections.__root)
      .build()

  data class Data(
    val postMessage: SendMessageMutation.PostMessage,
  ) : Mutation.Data

  data class PostMessage(
    val __typename: String,
    val messageFragment: com.dravono.apps.android.chatapi.fragment.MessageFragment,
  )

  companion object {
    const val OPERATION_ID: String = "67e83c23d7e7e404ef12b4710de86863c695d224901e8ce66cfa63b8cc070cd4"

    val OPERATION_DOCUMENT: String
      get() = "mutation SendMessageMutation(${'$'}asUserId: String!, ${'$'}message: CreateMessageInput!) { postMessage(asUserId: ${'$'}asUserId, message: ${'$'}message) { __typename ...MessageFragment } }  fragment MessageFragment on MessageFragment { __typename }"

    const val OPERATION_NAME: String = "SendMessageMutation"
  }
}
