/*
 * Describes a paged query of exhibitors under one community. community(id: $communityId) nests an
 * exhibitors connection that takes $after and returns nodes, page info and a total count. Node
 * fields come from BasicExhibitorInfoSelections.__root and page fields from
 * PageInfoBisSelections.__root, each applied when the matching __typename comes back. The private
 * lists run innermost first so each is built before the list that embeds it.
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
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object BookmarkedExhibitorsForCommunityQuerySelections {
  private val __nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Node", listOf("Node")).selections(BasicExhibitorInfoSelections.__root).build()
  )

  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PageInfo", listOf("PageInfo")).selections(PageInfoBisSelections.__root).build()
  )

  /**
   * nodes is typed [Node!]!, pageInfo PageInfo! and totalCount Int!, so a present connection
   * carries all three.
   */
  private val __exhibitors: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes", ObjectType.Builder("Node").build().notNull().list().notNull()).selections(__nodes).build(),
    CompiledField.Builder("pageInfo", ObjectType.Builder("PageInfo").build().notNull()).selections(__pageInfo).build(),
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build()
  )

  /**
   * exhibitors is nullable and receives $after as its only argument.
   */
  private val __community: List<CompiledSelection> = listOf(
    CompiledField.Builder("exhibitors", ObjectType.Builder("Exhibitors").build()).arguments(listOf(CompiledArgument.Builder("after", CompiledVariable("after")).build())).selections(__exhibitors).build()
  )

  /**
   * community is nullable, so the exhibitors beneath it are read only when a community comes back.
   * Its id argument is bound to $communityId.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("community", ObjectType.Builder("Community").build()).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("communityId")).build())).selections(__community).build()
  )
}
