/*
 * Describes a GraphQL mutation that sends a key and a secret and gets back an access token, an
 * optional refresh token and a session. Apollo calls serializeVariables to write the two
 * constructor values as JSON beside the document text. It then parses the reply's data object
 * through adapter() into Data, which nests AuthConnection and then Session.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.LoginSecretMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.LoginSecretMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.Auth_Session
import com.dravono.apps.android.coreapi.selections.LoginSecretMutationSelections

/**
 * The LoginSecretMutation mutation. Its data classes follow LoginSecretMutation_ResponseAdapter, which reads them.
 */
data class LoginSecretMutation(
  val key: String,
  val secret: String,
) : Mutation<LoginSecretMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The key and secret travel only as variables: the document refers to them as $key and $secret,
   * so their values are never spliced into the query text.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    LoginSecretMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = LoginSecretMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(LoginSecretMutationSelections.__root)
      .build()

  /**
   * Session keeps __typename beside auth_Session because the Auth_Session fragment is spread on
   * the same object, so both are read from one JSON object.
   */
  data class Session(
    val __typename: String,
    val auth_Session: com.dravono.apps.android.coreapi.fragment.Auth_Session,
  )

  data class AuthConnection(
    val accessToken: String,
    val refreshToken: String?,
    val session: LoginSecretMutation.Session,
  )

  data class Data(
    val authConnection: LoginSecretMutation.AuthConnection,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "bef031fee49d2b5b7582710cf9e637c40372066e2556570b9cdbe48895ce2e73"

    /**
     * ${'$'} is a Kotlin template that yields a literal dollar sign, so $key and $secret reach the
     * server as GraphQL variables rather than being read as Kotlin string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation LoginSecretMutation(${'$'}key: String!, ${'$'}secret: String!) { authConnection(key: ${'$'}key, secret: ${'$'}secret) { accessToken refreshToken session { __typename ...Auth_Session } } }  fragment Auth_Session on Auth_Session { accessToken refreshToken expiresIn }"

    const val OPERATION_NAME: String = "LoginSecretMutation"
  }
}
