/*
 * Describes the response of a login mutation that sends the key and secret variables as arguments
 * of the required authConnection field. It returns a required accessToken, an optional
 * refreshToken and a required session, whose fields come from Auth_SessionSelections when the
 * session's __typename matches Session.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.Auth_SessionSelections
import com.dravono.apps.android.coreapi.type.GraphQLString

object LoginSecretMutationSelections {
  private val __session_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Session", listOf("Session")).selections(Auth_SessionSelections.__root).build()
  )

  private val __authConnection: List<CompiledSelection> = listOf(
    CompiledField.Builder("accessToken", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("refreshToken", GraphQLString.type).build(),
    CompiledField.Builder("session", ObjectType.Builder("Session").build().notNull()).selections(__session_1).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("authConnection", ObjectType.Builder("AuthConnection").build().notNull()).arguments(listOf(CompiledArgument.Builder("key", CompiledVariable("key")).build(), CompiledArgument.Builder("secret", CompiledVariable("secret")).build())).selections(__authConnection).build()
  )
}
