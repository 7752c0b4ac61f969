/*
 * Describes a mutation that sends an event person id and a list of Core_BraroTecInput terms, and
 * reads back a payload with an optional event person and an optional error list.
 * serializeVariables() hands both properties to AcceptUserTermsMutation_VariablesAdapter,
 * adapter() reads the response into Data, Payload, EventPerson and Error, and rootField() attaches
 * AcceptUserTermsMutationSelections under data.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.AcceptUserTermsMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.AcceptUserTermsMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.BraroTecAndConditionsResponse
import com.dravono.apps.android.coreapi.fragment.PayloadError
import com.dravono.apps.android.coreapi.selections.AcceptUserTermsMutationSelections
import com.dravono.apps.android.coreapi.type.Core_BraroTecInput

/**
 * The AcceptUserTermsMutation mutation. Its data classes follow AcceptUserTermsMutation_ResponseAdapter, which reads them.
 */
data class AcceptUserTermsMutation(
  val eventPersonId: String,
  val userTerms: List<Core_BraroTecInput>,
) : Mutation<AcceptUserTermsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AcceptUserTermsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = AcceptUserTermsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(AcceptUserTermsMutationSelections.__root)
      .build()

  data class Data(
    val payload: AcceptUserTermsMutation.Payload,
  ) : Mutation.Data

  /**
   * eventPerson and errors are both nullable, so a caller must handle a payload where either, both
   * or neither is set.
   */
  data class Payload(
    val eventPerson: AcceptUserTermsMutation.EventPerson?,
    val errors: List<AcceptUserTermsMutation.Error>?,
  )

  /**
   * Each error carries its __typename and a non-null PayloadError fragment with message and code.
   */
  data class Error(
    val __typename: String,
    val payloadError: com.dravono.apps.android.coreapi.fragment.PayloadError,
  )

  /**
   * braroTecAndConditionsResponse holds the fragment's id and its list of responses, each with the
   * termId, isAccepted and answer selected in the document.
   */
  data class EventPerson(
    val __typename: String,
    val braroTecAndConditionsResponse: com.dravono.apps.android.coreapi.fragment.BraroTecAndConditionsResponse,
  )

  companion object {
    const val OPERATION_ID: String = "b1180a1d041d00434038c6bc8c3055c673dd5ae024e7baa0bac3b6e8ecba176b"

    /**
     * The declared variable type [Core_BraroTecInput!]! requires both the list and its elements to
     * be non-null, matching List<Core_BraroTecInput>; an empty list still satisfies both.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation AcceptUserTermsMutation(${'$'}eventPersonId: String!, ${'$'}userTerms: [Core_BraroTecInput!]!) { payload(eventPersonId: ${'$'}eventPersonId, userTerms: ${'$'}userTerms) { eventPerson { __typename ...BraroTecAndConditionsResponse } errors { __typename ...PayloadError } } }  fragment PayloadError on PayloadError { message code }  fragment BraroTecAndConditionsResponse on BraroTecAndConditionsResponse { id responses { __typename ...BraroTecResponse } }  fragment BraroTecResponse on BraroTecResponse { termId isAccepted answer }"

    const val OPERATION_NAME: String = "AcceptUserTermsMutation"
  }
}
