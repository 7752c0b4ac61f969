/*
 * Fetches one community by `id` and reads its `nodes`, each filled from the Community fragment.
 * `__root` selects `community`, which selects `nodes`, which spreads the fragment after
 * `__typename`.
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
import com.dravono.apps.android.coreapi.fragment.selections.CommunitySelections
import com.dravono.apps.android.coreapi.type.GraphQLString

object CommunityQuerySelections {
  private val __nodes_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Node", listOf("Node")).selections(CommunitySelections.__root).build()
  )

  /**
   * The field is looked up by a single id yet returns a `[Node!]!` list; the list is never null,
   * but it may be empty.
   */
  private val __community: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes", ObjectType.Builder("Node").build().notNull().list().notNull()).selections(__nodes_1).build()
  )

  /**
   * `community` is non-null, and `id` is bound to the `id` variable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("community", ObjectType.Builder("Community").build().notNull()).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build())).selections(__community).build()
  )
}
