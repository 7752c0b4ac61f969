/*
 * Describes one GraphQL mutation that sends a user id and an optional rating to the connection
 * field and reads back only the __typename of the result. The Mutation overrides return the
 * companion constants and pass serialization to the variables adapter and the response adapter.
 * The nested Data and Connection classes have the shape that those adapters read and write.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.UpdateConnectionRatingMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.UpdateConnectionRatingMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.UpdateConnectionRatingMutationSelections

/**
 * The UpdateConnectionRatingMutation mutation. Its data classes follow UpdateConnectionRatingMutation_ResponseAdapter, which reads them.
 */
data class UpdateConnectionRatingMutation(
  val userId: String,
  val rating: Optional<Double?> = Optional.Absent,
) : Mutation<UpdateConnectionRatingMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * rating is declared Float in the document but is held as Double here. It defaults to
   * Optional.Absent, which the adapter can tell apart from an explicit Optional.Present(null).
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateConnectionRatingMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateConnectionRatingMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's Mutation type. Its children come from the
   * selections object that mirrors the connection { __typename } selection in the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(UpdateConnectionRatingMutationSelections.__root)
      .build()

  /**
   * A null connection in the response is kept as null, so callers must check it before reading
   * __typename.
   */
  data class Data(
    val connection: UpdateConnectionRatingMutation.Connection?,
  ) : Mutation.Data

  data class Connection(
    val __typename: String,
  )

  companion object {
    const val OPERATION_ID: String = "80557868cb357c60263b08eb482bf51a5ced3e20c301e8fac51ddcb1cd21b8e2"

    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateConnectionRatingMutation(${'$'}userId: String!, ${'$'}rating: Float) { connection(userId: ${'$'}userId, rating: ${'$'}rating) { __typename } }"

    const val OPERATION_NAME: String = "UpdateConnectionRatingMutation"
  }
}
