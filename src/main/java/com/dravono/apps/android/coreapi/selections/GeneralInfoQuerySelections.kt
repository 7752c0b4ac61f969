/*
 * Describes three sibling root fields, upcoming, past and suggested, each an event connection
 * whose nodes are read through EventBasicInfoSelections. Every root field receives all three limit
 * variables, upcomingLimit, pastLimit and suggestedLimit, not only its own. The branches differ in
 * nullability and in the page-info fragment: upcoming and past allow a null list, null items and a
 * null pageInfo filled by PageInfoSelections, while suggested requires all of them and uses
 * PageInfoBisSelections. The object types are named Node, Node1, Node2 and PageInfo, PageInfo1,
 * PageInfo2 so that each branch keeps its own type name.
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
import com.dravono.apps.android.coreapi.fragment.selections.EventBasicInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoSelections
import com.dravono.apps.android.coreapi.type.GraphQLString

object GeneralInfoQuerySelections {
  private val __nodes_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Node", listOf("Node")).selections(EventBasicInfoSelections.__root).build()
  )

  private val __pageInfo_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PageInfo", listOf("PageInfo")).selections(PageInfoSelections.__root).build()
  )

  private val __upcoming: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes", ObjectType.Builder("Node").build().list()).selections(__nodes_1).build(),
    CompiledField.Builder("pageInfo", ObjectType.Builder("PageInfo").build()).selections(__pageInfo_1).build()
  )

  /**
   * The trailing underscore keeps this list apart from __nodes_1 above; its fragment matches on
   * Node1 instead of Node while selecting the same event fields.
   */
  private val __nodes_1_: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Node1", listOf("Node1")).selections(EventBasicInfoSelections.__root).build()
  )

  /**
   * Same as __pageInfo_1 except for the type condition PageInfo1, which matches the type of the
   * past branch's pageInfo.
   */
  private val __pageInfo_1_: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PageInfo1", listOf("PageInfo1")).selections(PageInfoSelections.__root).build()
  )

  private val __past: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes", ObjectType.Builder("Node1").build().list()).selections(__nodes_1_).build(),
    CompiledField.Builder("pageInfo", ObjectType.Builder("PageInfo1").build()).selections(__pageInfo_1_).build()
  )

  private val __nodes_1__: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Node2", listOf("Node2")).selections(EventBasicInfoSelections.__root).build()
  )

  private val __pageInfo_1__: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PageInfo2", listOf("PageInfo2")).selections(PageInfoBisSelections.__root).build()
  )

  private val __suggested: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes", ObjectType.Builder("Node2").build().notNull().list().notNull()).selections(__nodes_1__).build(),
    CompiledField.Builder("pageInfo", ObjectType.Builder("PageInfo2").build().notNull()).selections(__pageInfo_1__).build()
  )

  /**
   * Because each root field takes every limit as an argument, changing any one limit changes the
   * arguments of all three fields, not just the branch it names.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("upcoming", ObjectType.Builder("Upcoming").build()).arguments(listOf(CompiledArgument.Builder("upcomingLimit", CompiledVariable("upcomingLimit")).build(), CompiledArgument.Builder("pastLimit", CompiledVariable("pastLimit")).build(), CompiledArgument.Builder("suggestedLimit", CompiledVariable("suggestedLimit")).build())).selections(__upcoming).build(),
    CompiledField.Builder("past", ObjectType.Builder("Past").build()).arguments(listOf(CompiledArgument.Builder("upcomingLimit", CompiledVariable("upcomingLimit")).build(), CompiledArgument.Builder("pastLimit", CompiledVariable("pastLimit")).build(), CompiledArgument.Builder("suggestedLimit", CompiledVariable("suggestedLimit")).build())).selections(__past).build(),
    CompiledField.Builder("suggested", ObjectType.Builder("Suggested").build()).arguments(listOf(CompiledArgument.Builder("upcomingLimit", CompiledVariable("upcomingLimit")).build(), CompiledArgument.Builder("pastLimit", CompiledVariable("pastLimit")).build(), CompiledArgument.Builder("suggestedLimit", CompiledVariable("suggestedLimit")).build())).selections(__suggested).build()
  )
}
