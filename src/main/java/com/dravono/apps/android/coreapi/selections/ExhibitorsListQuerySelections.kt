/*
 * Describes the exhibitor list query as an Apollo compiled-selection tree with two root fields,
 * `list` and `eventConfig`. `list` carries a page of exhibitors (`pageInfo`, `totalCount`,
 * `nodes`), optional filter definitions and two required enums for sort and view mode. Node and
 * paging details come from shared fragment selections. Lists are declared above the lists that use
 * them, since object properties initialize top to bottom.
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
import com.dravono.apps.android.coreapi.fragment.selections.BasicExhibitorInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.BasicExhibitorWithEventSelections
import com.dravono.apps.android.coreapi.fragment.selections.EventFilterSelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.type.Core_EventExhibitorListViewModeEnum
import com.dravono.apps.android.coreapi.type.Core_EventExhibitorListViewSort
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object ExhibitorsListQuerySelections {
  /**
   * Exhibitor paging data uses `PageInfoBisSelections`.
   */
  private val __pageInfo_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PageInfo", listOf("PageInfo")).selections(PageInfoBisSelections.__root).build()
  )

  /**
   * The `withEvent` object's fields come from `BasicExhibitorWithEventSelections`.
   */
  private val __withEvent_3: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("WithEvent", listOf("WithEvent")).selections(BasicExhibitorWithEventSelections.__root).build()
  )

  /**
   * A node holds a plain nullable `withEvent` field beside a fragment. The node's record therefore
   * gets both the `withEvent` sub-object and the fields of `BasicExhibitorInfoSelections`.
   */
  private val __nodes_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("withEvent", ObjectType.Builder("WithEvent").build()).selections(__withEvent_3).build(),
    CompiledFragment.Builder("Node", listOf("Node")).selections(BasicExhibitorInfoSelections.__root).build()
  )

  /**
   * Within a required `exhibitors` object, `pageInfo` and `totalCount` are required and `nodes` is
   * `[Node!]!`.
   */
  private val __exhibitors_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("pageInfo", ObjectType.Builder("PageInfo").build().notNull()).selections(__pageInfo_2).build(),
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("nodes", ObjectType.Builder("Node").build().notNull().list().notNull()).selections(__nodes_2).build()
  )

  /**
   * Each filter's fields come from `EventFilterSelections`.
   */
  private val __filters_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Filter", listOf("Filter")).selections(EventFilterSelections.__root).build()
  )

  /**
   * `filters` is `[Filter!]`: the list itself may be null, but present entries may not. The two
   * enum fields are required scalars with no sub-selections.
   */
  private val __list: List<CompiledSelection> = listOf(
    CompiledField.Builder("exhibitors", ObjectType.Builder("Exhibitors").build().notNull()).selections(__exhibitors_1).build(),
    CompiledField.Builder("filters", ObjectType.Builder("Filter").build().notNull().list()).selections(__filters_1).build(),
    CompiledField.Builder("exhibitorListSort", Core_EventExhibitorListViewSort.type.notNull()).build(),
    CompiledField.Builder("viewMode", Core_EventExhibitorListViewModeEnum.type.notNull()).build()
  )

  /**
   * Only the event's `id` and `title` are selected.
   */
  private val __eventConfig: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("title", GraphQLString.type.notNull()).build()
  )

  /**
   * Both root fields receive the same seven arguments, each bound to the variable of the same
   * name. A change to any one of them, such as a new `cursor` or `search`, gives both `list` and
   * `eventConfig` new cache keys.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("list", ObjectType.Builder("List").build().notNull()).arguments(listOf(CompiledArgument.Builder("viewId", CompiledVariable("viewId")).build(), CompiledArgument.Builder("search", CompiledVariable("search")).build(), CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build(), CompiledArgument.Builder("cursor", CompiledVariable("cursor")).build(), CompiledArgument.Builder("filters", CompiledVariable("filters")).build(), CompiledArgument.Builder("includeFilters", CompiledVariable("includeFilters")).build(), CompiledArgument.Builder("eventIdExists", CompiledVariable("eventIdExists")).build())).selections(__list).build(),
    CompiledField.Builder("eventConfig", ObjectType.Builder("EventConfig").build()).arguments(listOf(CompiledArgument.Builder("viewId", CompiledVariable("viewId")).build(), CompiledArgument.Builder("search", CompiledVariable("search")).build(), CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build(), CompiledArgument.Builder("cursor", CompiledVariable("cursor")).build(), CompiledArgument.Builder("filters", CompiledVariable("filters")).build(), CompiledArgument.Builder("includeFilters", CompiledVariable("includeFilters")).build(), CompiledArgument.Builder("eventIdExists", CompiledVariable("eventIdExists")).build())).selections(__eventConfig).build()
  )
}
