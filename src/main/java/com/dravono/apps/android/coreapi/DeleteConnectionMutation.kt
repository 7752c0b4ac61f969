/*
 * Removes the connection to the user named by userId. serializeVariables sends `$userId` as a
 * required string, and adapter() reads Data. The reply tells the caller only whether a connection
 * object came back and what type name the server gave it.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.DeleteConnectionMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.DeleteConnectionMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.DeleteConnectionMutationSelections

/**
 * The DeleteConnectionMutation mutation. Its data classes follow DeleteConnectionMutation_ResponseAdapter, which reads them.
 */
data class DeleteConnectionMutation(
  val userId: String,
) : Mutation<DeleteConnectionMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeleteConnectionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = DeleteConnectionMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(DeleteConnectionMutationSelections.__root)
      .build()

  /**
   * The document selects no field on the connection except `__typename`, so this class records
   * only the server's type name.
   */
  data class Connection(
    val __typename: String,
  )

  /**
   * Null and non-null are the two outcomes the caller can tell apart here. `connection == null`
   * means the field came back null, while a Connection means an object was returned.
   */
  data class Data(
    val connection: DeleteConnectionMutation.Connection?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "6517304a81f58a1f108ef4ad827e07e88449314ed58f29d11f7d5170ddf5b3d9"

    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteConnectionMutation(${'$'}userId: String!) { connection(userId: ${'$'}userId) { __typename } }"

    const val OPERATION_NAME: String = "DeleteConnectionMutation"
  }
}
