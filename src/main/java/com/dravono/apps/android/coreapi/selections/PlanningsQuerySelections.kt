/*
 * Describes the fields that the plannings query reads: a page of planning nodes, each read through
 * ProgramBasicInfoSelections, and page info read through PageInfoSelections. The child lists are
 * declared before __root, which nests them under a single plannings field.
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
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.ProgramBasicInfoSelections
import com.dravono.apps.android.coreapi.type.GraphQLString

object PlanningsQuerySelections {
  /**
   * __typename is read beside the Node spread so the fragment's type condition can be checked
   * against the returned object.
   */
  private val __nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Node", listOf("Node")).selections(ProgramBasicInfoSelections.__root).build()
  )

  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PageInfo", listOf("PageInfo")).selections(PageInfoSelections.__root).build()
  )

  /**
   * nodes is a required list of required items, but pageInfo has no notNull, so a response may
   * carry it as null.
   */
  private val __plannings: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes", ObjectType.Builder("Node").build().notNull().list().notNull()).selections(__nodes).build(),
    CompiledField.Builder("pageInfo", ObjectType.Builder("PageInfo").build()).selections(__pageInfo).build()
  )

  /**
   * The filters argument is bound to the variable filterList rather than one named filters, while
   * eventId and after pass through under their own names. plannings itself is nullable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("plannings", ObjectType.Builder("Plannings").build()).arguments(listOf(CompiledArgument.Builder("filters", CompiledVariable("filterList")).build(), CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build(), CompiledArgument.Builder("after", CompiledVariable("after")).build())).selections(__plannings).build()
  )
}
