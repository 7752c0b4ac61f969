/*
 * Describes a query with no variables that lists communities: a required communities object
 * holding node ids and a total count.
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
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object BasicCommunityListQuerySelections {
  /**
   * Each community node contributes only its non-null String id.
   */
  private val __nodes_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build()
  )

  /**
   * nodes is typed [Node!]! and totalCount is Int!, so both are always present when communities
   * is.
   */
  private val __communities: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes", ObjectType.Builder("Node").build().notNull().list().notNull()).selections(__nodes_1).build(),
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build()
  )

  /**
   * No arguments are passed, so every call makes the same communities selection.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("communities", ObjectType.Builder("Communities").build().notNull()).selections(__communities).build()
  )
}
