package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.JoinPublicEventMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.JoinPublicEventMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.JoinPublicEventMutationSelections

/**
 * The JoinPublicEventMutation mutation. Its data classes follow JoinPublicEventMutation_ResponseAdapter, which reads them.
 */
data class JoinPublicEventMutation(
  val eventId: String,
) : Mutation<JoinPublicEventMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    JoinPublicEventMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = JoinPublicEventMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(JoinPublicEventMutationSelections.__root)
      .build()

  data class Data(
    val payload: JoinPublicEventMutation.Payload,
  ) : Mutation.Data

  data class Payload(
    val event: JoinPublicEventMutation.Event?,
    val errors: List<JoinPublicEventMutation.Error>?,
  )

  data class Event(
    val eventBasicInfo: com.dravono.apps.android.coreapi.fragment.EventBasicInfo,
    val __typename: String,
  )

  data class Error(
    val payloadError: com.dravono.apps.android.coreapi.fragment.PayloadError,
    val __typename: String,
  )

  companion object {
    const val OPERATION_ID: String = "b8c23f598b204f39b2057c8bdad5c24313c730dbbeb7ce5b74744eb6f85072bf"

    val OPERATION_DOCUMENT: String
      get() = "mutation JoinPublicEventMutation(${'$'}eventId: String!) { payload }"

    const val OPERATION_NAME: String = "JoinPublicEventMutation"
  }
}
