/*
 * Sends one connection request built from an input object and reads back its id.
 * serializeVariables writes the whole Core_SendConnectionRequestInput as the single input
 * variable, and adapter() reads the reply into Data.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.SendConnectionRequestMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.SendConnectionRequestMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.SendConnectionRequestMutationSelections
import com.dravono.apps.android.coreapi.type.Core_SendConnectionRequestInput

/**
 * The SendConnectionRequestMutation mutation. Its data classes follow SendConnectionRequestMutation_ResponseAdapter, which reads them.
 */
data class SendConnectionRequestMutation(
  val input: Core_SendConnectionRequestInput,
) : Mutation<SendConnectionRequestMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SendConnectionRequestMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SendConnectionRequestMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(SendConnectionRequestMutationSelections.__root)
      .build()

  /**
   * result is non-null, so Data can only be built when the reply includes result with its id.
   */
  data class Data(
    val result: SendConnectionRequestMutation.Result,
  ) : Mutation.Data

  data class Result(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String = "5e9eb8befd78299f964d405181d09bb16c989690ac5613100ed747494477fe02"

    val OPERATION_DOCUMENT: String
      get() = "mutation SendConnectionRequestMutation(${'$'}input: Core_SendConnectionRequestInput!) { result(input: ${'$'}input) { id } }"

    const val OPERATION_NAME: String = "SendConnectionRequestMutation"
  }
}
