package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.AcceptRequestMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.AcceptRequestMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.ConnectionRequest
import com.dravono.apps.android.coreapi.fragment.MeetingRequest
import com.dravono.apps.android.coreapi.selections.AcceptRequestMutationSelections

/**
 * The AcceptRequestMutation mutation. Its data classes follow AcceptRequestMutation_ResponseAdapter, which reads them.
 */
data class AcceptRequestMutation(
  val id: String,
) : Mutation<AcceptRequestMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AcceptRequestMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = AcceptRequestMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(AcceptRequestMutationSelections.__root)
      .build()

  data class Data(
    val request: AcceptRequestMutation.Request,
    val id: List<AcceptRequestMutation.Id>,
  ) : Mutation.Data

  data class Request(
    val __typename: String,
    val connectionRequest: com.dravono.apps.android.coreapi.fragment.ConnectionRequest?,
    val meetingRequest: com.dravono.apps.android.coreapi.fragment.MeetingRequest?,
  )

  data class Id(
    val __typename: String,
    val onCore_RequestInterface: AcceptRequestMutation.OnCore_RequestInterface?,
  )

  data class OnCore_RequestInterface(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String = "41d3cd6e9b08a72a87fb5c672f2d6935ec6e11a90f084536ee13df8c5e805415"

    val OPERATION_DOCUMENT: String
      get() = "mutation AcceptRequestMutation(${'$'}id: String!) { request(id: ${'$'}id) { __typename } id(id: ${'$'}id) { __typename } }"

    const val OPERATION_NAME: String = "AcceptRequestMutation"
  }
}
