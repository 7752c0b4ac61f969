/*
 * Describes a paged list of plannings selected by the planningId, cursor and eventId variables.
 * The plannings object needs no fragment: nodes, totalCount and pageInfo are selected on it
 * directly, and all of them are required. Each node is read through
 * ProgramBasicInfoWithBasicAgendaConflictSelections when its __typename matches Node, and the page
 * info through PageInfoBisSelections. The private lists precede __plannings and __root, which
 * reference them, because object properties initialise in declaration order.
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
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.fragment.selections.ProgramBasicInfoWithBasicAgendaConflictSelections
import com.dravono.apps.android.coreapi.type.GraphQLString

object ListPlanningsLinkedToPlanningQuerySelections {
  private val __nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Node", listOf("Node")).selections(ProgramBasicInfoWithBasicAgendaConflictSelections.__root).build()
  )

  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PageInfo", listOf("PageInfo")).selections(PageInfoBisSelections.__root).build()
  )

  private val __plannings: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes", ObjectType.Builder("Node").build().notNull().list().notNull()).selections(__nodes).build(),
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("pageInfo", ObjectType.Builder("PageInfo").build().notNull()).selections(__pageInfo).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("plannings", ObjectType.Builder("Plannings").build().notNull()).arguments(listOf(CompiledArgument.Builder("planningId", CompiledVariable("planningId")).build(), CompiledArgument.Builder("cursor", CompiledVariable("cursor")).build(), CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build())).selections(__plannings).build()
  )
}
