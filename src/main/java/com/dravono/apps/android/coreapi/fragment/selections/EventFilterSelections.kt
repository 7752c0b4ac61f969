/*
 * Selects an event filter and its selectable values. Each value has an id, a value, a name, a
 * color and a path of value/text pairs. The path and values lists are nested private vals,
 * declared before the lists that use them.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_EventFilterDisplay
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

object EventFilterSelections {
  /**
   * One step of a value's path, where both parts are nullable.
   */
  private val __path: List<CompiledSelection> = listOf(
    CompiledField.Builder("value", GraphQLString.type).build(),
    CompiledField.Builder("text", GraphQLString.type).build()
  )

  /**
   * A filter value in which only id is required. path is [Path!], so the path list may be null but
   * cannot contain null steps.
   */
  private val __values: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("value", GraphQLString.type).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("color", GraphQLString.type).build(),
    CompiledField.Builder("path", ObjectType.Builder("Path").build().notNull().list()).selections(__path).build()
  )

  /**
   * values is [Value!]!, so a filter always yields a list, possibly empty. For example, a filter
   * with two values, one of them lacking a path, gives a values list of size 2 with path null on
   * the second value.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("displayName", GraphQLString.type).build(),
    CompiledField.Builder("display", Core_EventFilterDisplay.type).build(),
    CompiledField.Builder("values", ObjectType.Builder("Value").build().notNull().list().notNull()).selections(__values).build()
  )
}
