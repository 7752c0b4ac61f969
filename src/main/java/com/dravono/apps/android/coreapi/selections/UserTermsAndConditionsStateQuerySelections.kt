/*
 * Describes the query that reads a user's terms state: a nullable user field whose id argument is
 * bound to the userId variable. It selects __typename and, only for a Core_SelfUser, the date the
 * terms were agreed on and whether they were accepted.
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
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLString

object UserTermsAndConditionsStateQuerySelections {
  /**
   * Neither field has notNull, so a self user may come back with either one null; any other user
   * type yields only __typename.
   */
  private val __onCore_SelfUser: List<CompiledSelection> = listOf(
    CompiledField.Builder("termsAgreedOn", Core_DateTime.type).build(),
    CompiledField.Builder("hasAcceptedTerms", GraphQLBoolean.type).build()
  )

  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_SelfUser", listOf("Core_SelfUser")).selections(__onCore_SelfUser).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("user", ObjectType.Builder("User").build()).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("userId")).build())).selections(__user).build()
  )
}
