/*
 * Describes the tags query's result: a nullable tags field filtered by the search variable,
 * holding a list of nodes that each carry a non-null string value.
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

object UserTagsQuerySelections {
  private val __nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder("value", GraphQLString.type.notNull()).build()
  )

  /**
   * list() wraps a Node type that has no notNull, and the list has none either, so both the list
   * and its entries may be null; only value inside a node is required.
   */
  private val __tags: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes", ObjectType.Builder("Node").build().list()).selections(__nodes).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("tags", ObjectType.Builder("Tags").build()).arguments(listOf(CompiledArgument.Builder("search", CompiledVariable("search")).build())).selections(__tags).build()
  )
}
