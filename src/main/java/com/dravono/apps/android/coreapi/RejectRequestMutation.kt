package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.RejectRequestMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.RejectRequestMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.ConnectionRequest
import com.dravono.apps.android.coreapi.fragment.MeetingRequest
import com.dravono.apps.android.coreapi.selections.RejectRequestMutationSelections

/**
 * The RejectRequestMutation mutation. Its data classes follow RejectRequestMutation_ResponseAdapter, which reads them.
 */
data class RejectRequestMutation(
  val id: String,
) : Mutation<RejectRequestMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RejectRequestMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = RejectRequestMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(RejectRequestMutationSelections.__root)
      .build()

  data class Data(
    val requestDecline: RejectRequestMutation.RequestDecline,
    val request: List<RejectRequestMutation.Request>,
  ) : Mutation.Data

  data class RequestDecline(
    val __typename: String,
    val onCore_RequestInterface: RejectRequestMutation.OnCore_RequestInterface?,
  )

  data class Request(
    val __typename: String,
    val connectionRequest: com.dravono.apps.android.coreapi.fragment.ConnectionRequest?,
    val meetingRequest: com.dravono.apps.android.coreapi.fragment.MeetingRequest?,
  )

  data class OnCore_RequestInterface(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String = "4b1de6cdab40b7a1502bcd7c85fc940ee6af22902c152633c286923d37159313"

    val OPERATION_DOCUMENT: String
      get() = "mutation RejectRequestMutation(${'$'}id: String!) { requestDecline(id: ${'$'}id) { __typename } request(id: ${'$'}id) { __typename } }"

    const val OPERATION_NAME: String = "RejectRequestMutation"
  }
}
