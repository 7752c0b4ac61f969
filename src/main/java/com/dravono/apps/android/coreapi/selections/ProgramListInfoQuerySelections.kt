/*
 * Describes the program-list info query through three required root fields, filterData, data and
 * eventConfig, each given the same five variables: viewId, eventId, search, filters and timezone.
 * filterData yields the event filters. data yields navigation entries read through
 * AggregationSelections and the plannings total count. eventConfig yields the event's id, title
 * and attendee visibility. Child lists are declared first, and __root nests them.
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
import com.dravono.apps.android.coreapi.fragment.selections.AggregationSelections
import com.dravono.apps.android.coreapi.fragment.selections.EventFilterSelections
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object ProgramListInfoQuerySelections {
  /**
   * __typename sits beside the Filter spread so EventFilterSelections can be matched on each item.
   */
  private val __filters_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Filter", listOf("Filter")).selections(EventFilterSelections.__root).build()
  )

  /**
   * filters is a required list of required items, so an event with no filters yields an empty
   * list.
   */
  private val __filterData: List<CompiledSelection> = listOf(
    CompiledField.Builder("filters", ObjectType.Builder("Filter").build().notNull().list().notNull()).selections(__filters_1).build()
  )

  /**
   * Each navigation entry is read through AggregationSelections by way of a spread on Navigation.
   */
  private val __navigation_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Navigation", listOf("Navigation")).selections(AggregationSelections.__root).build()
  )

  /**
   * Only totalCount is read from plannings, so this query gets a count without any planning items.
   */
  private val __plannings_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build()
  )

  /**
   * navigation is a nullable list of non-null items, and plannings is required.
   */
  private val __data: List<CompiledSelection> = listOf(
    CompiledField.Builder("navigation", ObjectType.Builder("Navigation").build().notNull().list()).selections(__navigation_1).build(),
    CompiledField.Builder("plannings", ObjectType.Builder("Plannings").build().notNull()).selections(__plannings_1).build()
  )

  /**
   * The same three required scalars are read as in PeopleListQuerySelections, but here the
   * enclosing eventConfig field is itself required.
   */
  private val __eventConfig: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("isVisibleAsAttendee", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * Each root field receives the same five variables, so a change to any one of them, such as
   * search or filters, changes the cache key of all three fields at once.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("filterData", ObjectType.Builder("FilterData").build().notNull()).arguments(listOf(CompiledArgument.Builder("viewId", CompiledVariable("viewId")).build(), CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build(), CompiledArgument.Builder("search", CompiledVariable("search")).build(), CompiledArgument.Builder("filters", CompiledVariable("filters")).build(), CompiledArgument.Builder("timezone", CompiledVariable("timezone")).build())).selections(__filterData).build(),
    CompiledField.Builder("data", ObjectType.Builder("Data1").build().notNull()).arguments(listOf(CompiledArgument.Builder("viewId", CompiledVariable("viewId")).build(), CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build(), CompiledArgument.Builder("search", CompiledVariable("search")).build(), CompiledArgument.Builder("filters", CompiledVariable("filters")).build(), CompiledArgument.Builder("timezone", CompiledVariable("timezone")).build())).selections(__data).build(),
    CompiledField.Builder("eventConfig", ObjectType.Builder("EventConfig").build().notNull()).arguments(listOf(CompiledArgument.Builder("viewId", CompiledVariable("viewId")).build(), CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build(), CompiledArgument.Builder("search", CompiledVariable("search")).build(), CompiledArgument.Builder("filters", CompiledVariable("filters")).build(), CompiledArgument.Builder("timezone", CompiledVariable("timezone")).build())).selections(__eventConfig).build()
  )
}
