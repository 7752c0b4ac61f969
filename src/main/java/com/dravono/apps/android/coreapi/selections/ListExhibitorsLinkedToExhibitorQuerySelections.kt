/*
 * Describes a paged exhibitor listing, filtered by the exhibitorId, search, cursor and eventId
 * variables on one required root field. The exhibitors object's nodes, totalCount and pageInfo are
 * read only when its __typename is Core_ExhibitorsConnection; any other type leaves just
 * __typename. Each node is filled by BasicEventExhibitorInfoSelections and the page info by
 * PageInfoBisSelections. Lists are declared before the lists that use them, because object
 * properties initialise in order.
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
import com.dravono.apps.android.coreapi.fragment.selections.BasicEventExhibitorInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object ListExhibitorsLinkedToExhibitorQuerySelections {
  private val __nodes_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Node", listOf("Node")).selections(BasicEventExhibitorInfoSelections.__root).build()
  )

  private val __pageInfo_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PageInfo", listOf("PageInfo")).selections(PageInfoBisSelections.__root).build()
  )

  private val __onCore_ExhibitorsConnection_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes", ObjectType.Builder("Node").build().notNull().list().notNull()).selections(__nodes_2).build(),
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("pageInfo", ObjectType.Builder("PageInfo").build().notNull()).selections(__pageInfo_2).build()
  )

  private val __exhibitors: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_ExhibitorsConnection", listOf("Core_ExhibitorsConnection")).selections(__onCore_ExhibitorsConnection_1).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("exhibitors", ObjectType.Builder("Exhibitors").build().notNull()).arguments(listOf(CompiledArgument.Builder("exhibitorId", CompiledVariable("exhibitorId")).build(), CompiledArgument.Builder("search", CompiledVariable("search")).build(), CompiledArgument.Builder("cursor", CompiledVariable("cursor")).build(), CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build())).selections(__exhibitors).build()
  )
}
