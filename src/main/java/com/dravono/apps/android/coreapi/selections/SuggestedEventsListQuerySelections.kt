/*
 * Describes the response of a paged query for events suggested within a community. The root
 * communities field takes communityId and cursor variables and yields a non-null list of non-null
 * community nodes. Each node has a nullable suggestedEvents, which holds a non-null list of event
 * nodes and a non-null pageInfo. Event and page fields come from shared fragments, applied when
 * each object's __typename matches.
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
import com.dravono.apps.android.coreapi.type.GraphQLString

object SuggestedEventsListQuerySelections {
  /**
   * Event fields apply only when a node's __typename is Node1, which is also the declared element
   * type of the nodes list.
   */
  private val __nodes_3: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Node1", listOf("Node1")).selections(EventBasicInfoSelections.__root).build()
  )

  /**
   * Page fields come from the shared page-info fragment and apply when the object's __typename is
   * PageInfo.
   */
  private val __pageInfo_3: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PageInfo", listOf("PageInfo")).selections(PageInfoBisSelections.__root).build()
  )

  private val __suggestedEvents_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes", ObjectType.Builder("Node1").build().notNull().list().notNull()).selections(__nodes_3).build(),
    CompiledField.Builder("pageInfo", ObjectType.Builder("PageInfo").build().notNull()).selections(__pageInfo_3).build()
  )

  /**
   * suggestedEvents is nullable, so a community node may carry no suggestion block at all, while
   * the community list around it stays non-null.
   */
  private val __nodes_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("suggestedEvents", ObjectType.Builder("SuggestedEvents").build()).selections(__suggestedEvents_2).build()
  )

  private val __communities: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes", ObjectType.Builder("Node").build().notNull().list().notNull()).selections(__nodes_1).build()
  )

  /**
   * cursor is bound as a variable, so each page request sends a different value through the same
   * selection tree.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("communities", ObjectType.Builder("Communities").build().notNull()).arguments(listOf(CompiledArgument.Builder("communityId", CompiledVariable("communityId")).build(), CompiledArgument.Builder("cursor", CompiledVariable("cursor")).build())).selections(__communities).build()
  )
}
