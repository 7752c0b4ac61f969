/*
 * Gives Apollo the selection tree for a planning-list query: a non-null root object taking
 * eventId, start and viewId, its non-null plannings object, and a non-null list of non-null nodes,
 * each carrying the ProgramBasicInfo fragment. The private lists are built leaf first, so each one
 * exists before the list that nests it. Only __root is public, and it is the entry point from
 * which the rest of the tree is reached.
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
import com.dravono.apps.android.coreapi.fragment.selections.ProgramBasicInfoSelections
import com.dravono.apps.android.coreapi.type.GraphQLString

object ProgramPlaylistQuerySelections {
  /**
   * __typename is selected beside the fragment so the fragment's Node type condition can be
   * checked against each returned object.
   */
  private val __nodes_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Node", listOf("Node")).selections(ProgramBasicInfoSelections.__root).build()
  )

  private val __plannings_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes", ObjectType.Builder("Node").build().notNull().list().notNull()).selections(__nodes_2).build()
  )

  private val __root_: List<CompiledSelection> = listOf(
    CompiledField.Builder("plannings", ObjectType.Builder("Plannings").build().notNull()).selections(__plannings_1).build()
  )

  /**
   * The three CompiledVariable values are placeholders named after the operation's variables.
   * Apollo fills them in when it walks this tree, for example when it forms the cache key of the
   * root field from its arguments.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("root", ObjectType.Builder("Root").build().notNull()).arguments(listOf(CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build(), CompiledArgument.Builder("start", CompiledVariable("start")).build(), CompiledArgument.Builder("viewId", CompiledVariable("viewId")).build())).selections(__root_).build()
  )
}
