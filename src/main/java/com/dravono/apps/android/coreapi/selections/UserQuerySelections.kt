/*
 * Describes the user query's result for Apollo's runtime: a nullable user field looked up by the
 * id variable, whose fields depend on which of three concrete user types the server returns. Each
 * type gets its own branch list that repeats __typename and then pulls in that type's fragment
 * selections: Public, Connection or Self. The lists are built in declaration order, with the
 * branch lists first, so every list exists before the one that refers to it.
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
import com.dravono.apps.android.coreapi.fragment.selections.SelfUserSelections
import com.dravono.apps.android.coreapi.fragment.selections.ConnectionUserSelections
import com.dravono.apps.android.coreapi.fragment.selections.PublicUserSelections
import com.dravono.apps.android.coreapi.type.GraphQLString

object UserQuerySelections {
  private val __onCore_PublicUser: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_PublicUser", listOf("Core_PublicUser")).selections(PublicUserSelections.__root).build()
  )

  private val __onCore_ConnectionUser: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_ConnectionUser", listOf("Core_ConnectionUser")).selections(ConnectionUserSelections.__root).build()
  )

  private val __onCore_SelfUser: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_SelfUser", listOf("Core_SelfUser")).selections(SelfUserSelections.__root).build()
  )

  /**
   * The runtime matches an object's __typename against each fragment's possible types. For
   * "Core_SelfUser" only the third fragment matches, so only the SelfUserSelections fields apply
   * and the other two branches are skipped.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_PublicUser", listOf("Core_PublicUser")).selections(__onCore_PublicUser).build(),
    CompiledFragment.Builder("Core_ConnectionUser", listOf("Core_ConnectionUser")).selections(__onCore_ConnectionUser).build(),
    CompiledFragment.Builder("Core_SelfUser", listOf("Core_SelfUser")).selections(__onCore_SelfUser).build()
  )

  /**
   * The user type has no notNull here, so a null user in the response is accepted.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("user", ObjectType.Builder("User").build()).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build())).selections(__user).build()
  )
}
