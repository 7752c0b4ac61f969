/*
 * Exchanges a refresh token for a new access token in one mutation. serializeVariables writes the
 * single constructor value through the variables adapter, and adapter() reads the reply into Data,
 * which holds only the returned token.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.RefreshAccessTokenMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.RefreshAccessTokenMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.RefreshAccessTokenMutationSelections

data class RefreshAccessTokenMutation(
  val refreshToken: String,
) : Mutation<RefreshAccessTokenMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RefreshAccessTokenMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated field reader so that it reads the whole enclosing JSON object of the
   * reply.
   */
  override fun adapter(): Adapter<Data> = RefreshAccessTokenMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(RefreshAccessTokenMutationSelections.__root)
      .build()

  /**
   * accessToken is a non-null String because the root field has no sub-selection and returns the
   * token value itself.
   */
  data class Data(
    val accessToken: String,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "b92813500b32f5be6654bae2f29b652252cdb11dc41771cb1db45fa37a14afb5"

    val OPERATION_DOCUMENT: String
      get() = "mutation RefreshAccessTokenMutation(${'$'}refreshToken: String!) { accessToken(refreshToken: ${'$'}refreshToken) }"

    const val OPERATION_NAME: String = "RefreshAccessTokenMutation"
  }
}
