/*
 * Describes one GraphQL mutation that sends a user id, plus an optional note and optional tags, to
 * the connection field and reads back only the result's __typename. The Mutation methods give
 * Apollo the fixed id, document text and name from the companion object. They pass variable
 * writing to the variables adapter and response reading to the response adapter. Data and
 * Connection nest the same way as the selection set in the document, and the response adapter
 * builds them in that shape.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.UpdateConnectionMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.UpdateConnectionMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.UpdateConnectionMutationSelections
import com.dravono.apps.android.coreapi.type.Core_TagInput

/**
 * The UpdateConnectionMutation mutation. Its data classes follow UpdateConnectionMutation_ResponseAdapter, which reads them.
 */
data class UpdateConnectionMutation(
  val userId: String,
  val note: Optional<String?> = Optional.Absent,
  val tags: Optional<List<Core_TagInput>?> = Optional.Absent,
) : Mutation<UpdateConnectionMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The whole instance goes to the generated variables adapter. note and tags default to
   * Optional.Absent, which the adapter receives as a value distinct from Optional.Present(null).
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateConnectionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateConnectionMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(UpdateConnectionMutationSelections.__root)
      .build()

  /**
   * connection is nullable, so a null connection field in the response arrives here as null and
   * does not fail the read.
   */
  data class Data(
    val connection: UpdateConnectionMutation.Connection?,
  ) : Mutation.Data

  data class Connection(
    val __typename: String,
  )

  companion object {
    const val OPERATION_ID: String = "fa2e21d609994797c1b42e52d52da72dd05fcb6e58b8a9dacfd08de841914575"

    /**
     * A getter builds this on every access. Each ${'$'} puts a literal dollar sign into the Kotlin
     * string, so $userId, $note and $tags keep the prefix GraphQL needs.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateConnectionMutation(${'$'}userId: String!, ${'$'}note: String, ${'$'}tags: [Core_TagInput!]) { connection(userId: ${'$'}userId, note: ${'$'}note, tags: ${'$'}tags) { __typename } }"

    const val OPERATION_NAME: String = "UpdateConnectionMutation"
  }
}
