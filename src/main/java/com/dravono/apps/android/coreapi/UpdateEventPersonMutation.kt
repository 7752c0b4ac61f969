/*
 * Describes one GraphQL mutation that updates an event person with a required list of custom field
 * inputs and reads back any errors in the returned payload. The overrides return the companion
 * constants and pass variable and response handling to the generated adapters. The response nests
 * Data, then Payload, then a list of Error. Each Error carries its __typename and the PayloadError
 * fragment selected through a spread in the document.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.UpdateEventPersonMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.UpdateEventPersonMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.UpdateEventPersonMutationSelections
import com.dravono.apps.android.coreapi.type.Core_CustomFieldUnionInput

/**
 * The UpdateEventPersonMutation mutation. Its data classes follow UpdateEventPersonMutation_ResponseAdapter, which reads them.
 */
data class UpdateEventPersonMutation(
  val eventPersonId: String,
  val fields: List<Core_CustomFieldUnionInput>,
) : Mutation<UpdateEventPersonMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Neither variable is wrapped in Optional, so both are always passed to the adapter. An empty
   * fields list is still a value, matching the non-null [Core_CustomFieldUnionInput!]! in the
   * document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateEventPersonMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateEventPersonMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(UpdateEventPersonMutationSelections.__root)
      .build()

  /**
   * payload is not nullable, so the response must contain a payload object for this class to be
   * built.
   */
  data class Data(
    val payload: UpdateEventPersonMutation.Payload,
  ) : Mutation.Data

  /**
   * errors is a nullable list of non-null elements. Callers have to handle both a null list and an
   * empty one.
   */
  data class Payload(
    val errors: List<UpdateEventPersonMutation.Error>?,
  )

  /**
   * The message and code fields reach this class through payloadError, because the document
   * selects them only by spreading the PayloadError fragment.
   */
  data class Error(
    val __typename: String,
    val payloadError: com.dravono.apps.android.coreapi.fragment.PayloadError,
  )

  companion object {
    const val OPERATION_ID: String = "49ae7cfb65624baa2db96376e21c3ffc485bb2f0bd4146731124c03c77d85f19"

    /**
     * The PayloadError fragment definition is appended after the operation in the same string,
     * because the ...PayloadError spread needs its definition in the document that is sent.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateEventPersonMutation(${'$'}eventPersonId: String!, ${'$'}fields: [Core_CustomFieldUnionInput!]!) { payload(eventPersonId: ${'$'}eventPersonId, fields: ${'$'}fields) { errors { __typename ...PayloadError } } }  fragment PayloadError on PayloadError { message code }"

    const val OPERATION_NAME: String = "UpdateEventPersonMutation"
  }
}
