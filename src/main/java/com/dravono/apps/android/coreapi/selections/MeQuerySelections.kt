/*
 * Describes the response of the me query: a nullable me object with a required account, giving
 * hasPassword, and a required user. The user's id, primaryEmail and the fields of
 * BasicPersonInfoSelections are read only when its __typename is Core_SelfUser. The nested
 * BasicPersonInfo fragment also lists only Core_SelfUser as its possible type. Leaf lists precede
 * the lists that use them, as object properties initialise top to bottom.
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
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLString

object MeQuerySelections {
  private val __account_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("hasPassword", GraphQLBoolean.type.notNull()).build()
  )

  private val __onCore_SelfUser: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("primaryEmail", GraphQLString.type).build(),
    CompiledFragment.Builder("BasicPersonInfo", listOf("Core_SelfUser")).selections(com.dravono.apps.android.coreapi.fragment.selections.BasicPersonInfoSelections.__root).build()
  )

  private val __user_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_SelfUser", listOf("Core_SelfUser")).selections(__onCore_SelfUser).build()
  )

  private val __me: List<CompiledSelection> = listOf(
    CompiledField.Builder("account", ObjectType.Builder("Account").build().notNull()).selections(__account_1).build(),
    CompiledField.Builder("user", ObjectType.Builder("User").build().notNull()).selections(__user_1).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("me", ObjectType.Builder("Me").build()).selections(__me).build()
  )
}
