/*
 * Reads one connection by `connectionId` where the result is polymorphic. Its `__typename` decides
 * which branch applies: `Core_ConnectionContact` or `Core_ConnectionUser`. Each branch is an
 * inline type condition whose list repeats `__typename` and then spreads a named fragment
 * (ConnectionContact or ConnectionUser).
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
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.fragment.selections.ConnectionContactSelections
import com.dravono.apps.android.coreapi.fragment.selections.ConnectionUserSelections

object ConnectionQuerySelections {
  /**
   * This is the inner list for the contact branch; it is used only when the outer condition
   * matches `Core_ConnectionContact`.
   */
  private val __onCore_ConnectionContact: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_ConnectionContact", listOf("Core_ConnectionContact")).selections(ConnectionContactSelections.__root).build()
  )

  private val __onCore_ConnectionUser: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_ConnectionUser", listOf("Core_ConnectionUser")).selections(ConnectionUserSelections.__root).build()
  )

  /**
   * For example, `__typename` `Core_ConnectionUser` matches only the second condition, so the
   * ConnectionUser fields are read and the contact branch is skipped.
   */
  private val __connection: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_ConnectionContact", listOf("Core_ConnectionContact")).selections(__onCore_ConnectionContact).build(),
    CompiledFragment.Builder("Core_ConnectionUser", listOf("Core_ConnectionUser")).selections(__onCore_ConnectionUser).build()
  )

  /**
   * `connection` is nullable, so a missing connection yields null rather than an error on this
   * field.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("connection", ObjectType.Builder("Connection").build()).arguments(listOf(CompiledArgument.Builder("connectionId", CompiledVariable("connectionId")).build())).selections(__connection).build()
  )
}
