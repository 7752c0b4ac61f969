/*
 * Selects two root fields for incoming connection requests, both taking the same `cursor`
 * variable. `connectionRequests` returns paging info, a total and the nodes; `unseenCount` returns
 * only a total. Here `pageInfo` is spelled out field by field instead of spreading a fragment.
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
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.fragment.selections.ConnectionRequestSelections

object ConnectionRequestsQuerySelections {
  /**
   * The two booleans are non-null. `startCursor` and `endCursor` are nullable and may be null, for
   * example on an empty page.
   */
  private val __pageInfo_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("hasNextPage", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("hasPreviousPage", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("startCursor", GraphQLString.type).build(),
    CompiledField.Builder("endCursor", GraphQLString.type).build()
  )

  /**
   * The fragment condition is `Node`, but its only possible type is
   * `Core_ConnectionRequestReceived`. Nodes of any other concrete type yield just `__typename`.
   */
  private val __nodes_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Node", listOf("Core_ConnectionRequestReceived")).selections(ConnectionRequestSelections.__root).build()
  )

  /**
   * `nodes` is `[Node!]!`, so a page with no requests must come back as an empty list, not null.
   */
  private val __connectionRequests: List<CompiledSelection> = listOf(
    CompiledField.Builder("pageInfo", ObjectType.Builder("PageInfo").build().notNull()).selections(__pageInfo_1).build(),
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("nodes", ObjectType.Builder("Node").build().notNull().list().notNull()).selections(__nodes_1).build()
  )

  /**
   * This list only reads a total; it has no nodes.
   */
  private val __unseenCount: List<CompiledSelection> = listOf(
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build()
  )

  /**
   * Both fields receive the same `cursor` value, so changing it moves the page window and also
   * changes the arguments of `unseenCount`.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("connectionRequests", ObjectType.Builder("ConnectionRequests").build().notNull()).arguments(listOf(CompiledArgument.Builder("cursor", CompiledVariable("cursor")).build())).selections(__connectionRequests).build(),
    CompiledField.Builder("unseenCount", ObjectType.Builder("UnseenCount").build().notNull()).arguments(listOf(CompiledArgument.Builder("cursor", CompiledVariable("cursor")).build())).selections(__unseenCount).build()
  )
}
