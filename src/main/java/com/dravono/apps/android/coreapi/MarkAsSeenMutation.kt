/*
 * Describes a GraphQL mutation that takes a list of ids and returns the notifications it touched,
 * each with its type name and, for activity types, its id. Apollo writes ids through
 * serializeVariables and reads the reply through adapter() into Data.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.MarkAsSeenMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.MarkAsSeenMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.MarkAsSeenMutationSelections

/**
 * The MarkAsSeenMutation mutation. Its data classes follow MarkAsSeenMutation_ResponseAdapter, which reads them.
 */
data class MarkAsSeenMutation(
  val ids: List<String>,
) : Mutation<MarkAsSeenMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The document declares ids as [String!]!, so neither the list nor any element may be null, and
   * the Kotlin type List<String> enforces the same rule before sending.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MarkAsSeenMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MarkAsSeenMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(MarkAsSeenMutationSelections.__root)
      .build()

  data class Data(
    val notifications: List<MarkAsSeenMutation.Notification>,
  ) : Mutation.Data

  /**
   * onCore_ActivityInterface is nullable because the inline fragment on Core_ActivityInterface
   * yields fields only for notifications of that type; for any other type only __typename is
   * filled.
   */
  data class Notification(
    val __typename: String,
    val onCore_ActivityInterface: MarkAsSeenMutation.OnCore_ActivityInterface?,
  )

  data class OnCore_ActivityInterface(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String = "f9f54ed1e4fb1974c8136084b115500e4d41a6c36998c2de671a27861a43be59"

    val OPERATION_DOCUMENT: String
      get() = "mutation MarkAsSeenMutation(${'$'}ids: [String!]!) { notifications(ids: ${'$'}ids) { __typename ... on Core_ActivityInterface { id } } }"

    const val OPERATION_NAME: String = "MarkAsSeenMutation"
  }
}
