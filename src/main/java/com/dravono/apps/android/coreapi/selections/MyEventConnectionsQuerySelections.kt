/*
 * Describes a paged query for a person's connections within one event, driven by the eventId and
 * cursor variables. The filters argument is fixed in the selection to a list holding one map that
 * sets isConnectedOrSentRequest to true, so callers cannot change it through variables. Node and
 * page fields come from shared fragment selections.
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
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object MyEventConnectionsQuerySelections {
  /**
   * Each node's fields come from BasicEventPersonInfoSelections, under a fragment on Node.
   */
  private val __nodes_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Node", listOf("Node")).selections(BasicEventPersonInfoSelections.__root).build()
  )

  /**
   * Page fields come from PageInfoBisSelections.
   */
  private val __pageInfo_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PageInfo", listOf("PageInfo")).selections(PageInfoBisSelections.__root).build()
  )

  /**
   * nodes is [Node!]!, and pageInfo and totalCount are required.
   */
  private val __eventConnections: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes", ObjectType.Builder("Node").build().notNull().list().notNull()).selections(__nodes_1).build(),
    CompiledField.Builder("pageInfo", ObjectType.Builder("PageInfo").build().notNull()).selections(__pageInfo_1).build(),
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build()
  )

  /**
   * filters is the literal [{isConnectedOrSentRequest: true}], so this same value forms part of
   * the cache key on every call.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("eventConnections", ObjectType.Builder("EventConnections").build().notNull()).arguments(listOf(CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build(), CompiledArgument.Builder("cursor", CompiledVariable("cursor")).build(), CompiledArgument.Builder("filters", listOf(mapOf<String, Boolean>(Pair("isConnectedOrSentRequest", true)))).build())).selections(__eventConnections).build()
  )
}
