/*
 * Describes, as nested CompiledSelection lists, the fields that the people-list query reads. These
 * are a view with a paged list of event people, a paged list of online people, filters,
 * recommendations, sort and view mode, plus the event's config. Each private list is the child
 * selection set of one field, and the public __root joins the two top-level fields. Apollo's
 * normalized cache walks this tree from __root when it reads and writes the query's records. The
 * lists are declared leaves-first because object properties initialize in declaration order, so
 * each child must exist before the parent that nests it.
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
import com.dravono.apps.android.coreapi.fragment.selections.BasicEventPersonInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.EventFilterSelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.type.Core_EventPeopleListViewModeEnum
import com.dravono.apps.android.coreapi.type.Core_EventPeopleListViewSort
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object PeopleListQuerySelections {
  /**
   * __typename is requested next to the PageInfo fragment spread so that the concrete type of the
   * returned object is known when the fragment's type condition is matched.
   */
  private val __pageInfo_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PageInfo", listOf("PageInfo")).selections(PageInfoBisSelections.__root).build()
  )

  /**
   * Each person node reads BasicEventPersonInfoSelections through a spread on Node; the same
   * fragment is reused below for online people and for recommended persons.
   */
  private val __nodes_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Node", listOf("Node")).selections(BasicEventPersonInfoSelections.__root).build()
  )

  /**
   * nodes is typed notNull().list().notNull(), so both the list and each item are required: an
   * empty page is an empty list, never null.
   */
  private val __eventPeople_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("pageInfo", ObjectType.Builder("PageInfo").build().notNull()).selections(__pageInfo_2).build(),
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("nodes", ObjectType.Builder("Node").build().notNull().list().notNull()).selections(__nodes_2).build()
  )

  private val __filters_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Filter", listOf("Filter")).selections(EventFilterSelections.__root).build()
  )

  /**
   * This repeats __pageInfo_2 under the type name PageInfo1, which keeps onlinePeople's page info
   * apart from eventPeople's; both sit at the same depth under the same field name.
   */
  private val __pageInfo_2_: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PageInfo1", listOf("PageInfo1")).selections(PageInfoBisSelections.__root).build()
  )

  /**
   * Node1 plays the same role for onlinePeople's nodes that Node plays for eventPeople's nodes, so
   * the two person lists stay separate.
   */
  private val __nodes_2_: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Node1", listOf("Node1")).selections(BasicEventPersonInfoSelections.__root).build()
  )

  private val __onlinePeople_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("pageInfo", ObjectType.Builder("PageInfo1").build().notNull()).selections(__pageInfo_2_).build(),
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("nodes", ObjectType.Builder("Node1").build().notNull().list().notNull()).selections(__nodes_2_).build()
  )

  /**
   * Each recommended entity carries a required person, read through the same person fragment as
   * the other lists.
   */
  private val __person_3: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Person", listOf("Person")).selections(BasicEventPersonInfoSelections.__root).build()
  )

  private val __recommendedEntities_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("person", ObjectType.Builder("Person").build().notNull()).selections(__person_3).build()
  )

  /**
   * recommendedEntities has no trailing notNull, so the list itself may be null, while each entity
   * in it is required.
   */
  private val __recommendations_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("recommendedEntities", ObjectType.Builder("RecommendedEntity").build().notNull().list()).selections(__recommendedEntities_2).build()
  )

  /**
   * eventPeople binds cursor, includeSelf and sort to variables, and their resolved values become
   * part of the field's cache key, so each cursor page is stored separately. onlinePeople instead
   * passes a fixed cursor object with first set to 10, whatever variables the query gets.
   * recommendations is the only nullable object here.
   */
  private val __view: List<CompiledSelection> = listOf(
    CompiledField.Builder("eventPeople", ObjectType.Builder("EventPeople").build().notNull()).arguments(listOf(CompiledArgument.Builder("cursor", CompiledVariable("cursor")).build(), CompiledArgument.Builder("includeSelf", CompiledVariable("includeSelf")).build(), CompiledArgument.Builder("sort", CompiledVariable("sort")).build())).selections(__eventPeople_1).build(),
    CompiledField.Builder("eventPeopleListSort", Core_EventPeopleListViewSort.type.notNull()).build(),
    CompiledField.Builder("filters", ObjectType.Builder("Filter").build().notNull().list()).selections(__filters_1).build(),
    CompiledField.Builder("onlinePeople", ObjectType.Builder("OnlinePeople").build().notNull()).arguments(listOf(CompiledArgument.Builder("cursor", mapOf<String, Int>(Pair("first", 10))).build())).selections(__onlinePeople_1).build(),
    CompiledField.Builder("recommendations", ObjectType.Builder("Recommendations").build()).selections(__recommendations_1).build(),
    CompiledField.Builder("viewMode", Core_EventPeopleListViewModeEnum.type.notNull()).build()
  )

  /**
   * id, title and isVisibleAsAttendee are all required scalars.
   */
  private val __eventConfig: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("isVisibleAsAttendee", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * view takes filters, search and viewId from variables. eventConfig binds its _id argument to
   * the variable eventId, so the argument name and the variable name differ. view is required, but
   * eventConfig may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("view", ObjectType.Builder("View").build().notNull()).arguments(listOf(CompiledArgument.Builder("filters", CompiledVariable("filters")).build(), CompiledArgument.Builder("search", CompiledVariable("search")).build(), CompiledArgument.Builder("viewId", CompiledVariable("viewId")).build())).selections(__view).build(),
    CompiledField.Builder("eventConfig", ObjectType.Builder("EventConfig").build()).arguments(listOf(CompiledArgument.Builder("_id", CompiledVariable("eventId")).build())).selections(__eventConfig).build()
  )
}
