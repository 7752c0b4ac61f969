/*
 * Logs in with a key and secret pair and reads back tokens plus a session. serializeVariables
 * writes both values, and adapter() builds Data from authConnection, whose session is read through
 * the Auth_Session fragment.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ResetAndLoginMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ResetAndLoginMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ResetAndLoginMutationSelections

/**
 * The ResetAndLoginMutation mutation. Its data classes follow ResetAndLoginMutation_ResponseAdapter, which reads them.
 */
data class ResetAndLoginMutation(
  val key: String,
  val secret: String,
) : Mutation<ResetAndLoginMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ResetAndLoginMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ResetAndLoginMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(ResetAndLoginMutationSelections.__root)
      .build()

  data class Data(
    val authConnection: ResetAndLoginMutation.AuthConnection,
  ) : Mutation.Data

  /**
   * refreshToken is nullable at this level while accessToken is not. The session fragment selects
   * accessToken and refreshToken again, so the reply carries those names in two places.
   */
  data class AuthConnection(
    val accessToken: String,
    val refreshToken: String?,
    val session: ResetAndLoginMutation.Session,
  )

  /**
   * auth_Session is non-null, so the response adapter must fill it for every session. __typename
   * is kept alongside it.
   */
  data class Session(
    val __typename: String,
    val auth_Session: com.dravono.apps.android.coreapi.fragment.Auth_Session,
  )

  companion object {
    const val OPERATION_ID: String = "b6121b4c4a1a88a64143a54a28345b98ec5e659ad9c9eaa2b5c92ffa4e94a345"

    val OPERATION_DOCUMENT: String
      get() = "mutation ResetAndLoginMutation(${'$'}key: String!, ${'$'}secret: String!) { authConnection(key: ${'$'}key, secret: ${'$'}secret) { accessToken refreshToken session { __typename ...Auth_Session } } }  fragment Auth_Session on Auth_Session { accessToken refreshToken expiresIn }"

    const val OPERATION_NAME: String = "ResetAndLoginMutation"
  }
}
