/*
 * Describes the program-list cursor query. A required data field, typed Data1, takes six variables
 * and returns the display mode plus a firstCursor page of programs, each read through
 * ProgramBasicInfoWithBasicAgendaConflictSelections, with page info and a total count. Unlike
 * ProgramListQuerySelections, it passes no cursor or range argument to data. Child lists are
 * declared before their parents so that each exists when its parent is built.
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
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.fragment.selections.ProgramBasicInfoWithBasicAgendaConflictSelections
import com.dravono.apps.android.coreapi.type.Core_EventPlanningListViewDisplayMode
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object ProgramListCursorQuerySelections {
  /**
   * __typename is read with the Node spread so the program fragment's type condition can be
   * matched.
   */
  private val __nodes_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Node", listOf("Node")).selections(ProgramBasicInfoWithBasicAgendaConflictSelections.__root).build()
  )

  private val __pageInfo_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PageInfo", listOf("PageInfo")).selections(PageInfoBisSelections.__root).build()
  )

  /**
   * nodes, pageInfo and totalCount are all required within firstCursor.
   */
  private val __firstCursor_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes", ObjectType.Builder("Node").build().notNull().list().notNull()).selections(__nodes_2).build(),
    CompiledField.Builder("pageInfo", ObjectType.Builder("PageInfo").build().notNull()).selections(__pageInfo_2).build(),
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build()
  )

  /**
   * displayMode is a required Core_EventPlanningListViewDisplayMode value, and firstCursor is a
   * required object.
   */
  private val __data: List<CompiledSelection> = listOf(
    CompiledField.Builder("displayMode", Core_EventPlanningListViewDisplayMode.type.notNull()).build(),
    CompiledField.Builder("firstCursor", ObjectType.Builder("FirstCursor").build().notNull()).selections(__firstCursor_1).build()
  )

  /**
   * viewId, search, filters, aggregationIds, timezone and eventId all come from variables and
   * together form the data field's cache key.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("data", ObjectType.Builder("Data1").build().notNull()).arguments(listOf(CompiledArgument.Builder("viewId", CompiledVariable("viewId")).build(), CompiledArgument.Builder("search", CompiledVariable("search")).build(), CompiledArgument.Builder("filters", CompiledVariable("filters")).build(), CompiledArgument.Builder("aggregationIds", CompiledVariable("aggregationIds")).build(), CompiledArgument.Builder("timezone", CompiledVariable("timezone")).build(), CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build())).selections(__data).build()
  )
}
