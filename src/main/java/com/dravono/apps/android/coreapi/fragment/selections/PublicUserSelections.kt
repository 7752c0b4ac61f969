/*
 * Builds the full public user selection in layers. The root reads id, social networks, exhibitors,
 * pending requests and a paged list of common connections. It then merges
 * PublicUserBasicsSelections for the three user types, and that object merges
 * BasicUserInfoSelections in turn. Each object field hangs off a private sub-list that pairs
 * __typename with a shared fragment, so nested objects are only filled when their typename
 * matches.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.BasicExhibitorInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.BasicUserInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.PublicUserBasicsSelections
import com.dravono.apps.android.coreapi.fragment.selections.RequestSelections
import com.dravono.apps.android.coreapi.fragment.selections.SocialNetworkSelections
import com.dravono.apps.android.coreapi.type.GraphQLString

object PublicUserSelections {
  /**
   * Social network entries use SocialNetworkSelections.__root under a SocialNetwork type
   * condition.
   */
  private val __socialNetworks: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SocialNetwork", listOf("SocialNetwork")).selections(SocialNetworkSelections.__root).build()
  )

  /**
   * This uses BasicExhibitorInfoSelections, not the event-scoped exhibitor selection that
   * ProgramBasicInfoSelections uses for its exhibitorList.
   */
  private val __exhibitorList: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ExhibitorList", listOf("ExhibitorList")).selections(BasicExhibitorInfoSelections.__root).build()
  )

  /**
   * Each pending request takes its fields from RequestSelections.__root, which narrows further by
   * concrete request type.
   */
  private val __pendingRequests: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PendingRequest", listOf("PendingRequest")).selections(RequestSelections.__root).build()
  )

  /**
   * A connection node gets the basic user fields only when its __typename is Node as listed; other
   * typenames give just the typename.
   */
  private val __nodes_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Node", listOf("Node")).selections(BasicUserInfoSelections.__root).build()
  )

  /**
   * Paging state comes from PageInfoSelections.__root under a PageInfo type condition.
   */
  private val __pageInfo_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PageInfo", listOf("PageInfo")).selections(PageInfoSelections.__root).build()
  )

  /**
   * nodes is [Node], so both the list and any entry may be null. Callers reading connections have
   * to handle null items as well as a null list.
   */
  private val __commonConnections: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes", ObjectType.Builder("Node").build().list()).selections(__nodes_1).build(),
    CompiledField.Builder("pageInfo", ObjectType.Builder("PageInfo").build()).selections(__pageInfo_1).build()
  )

  /**
   * id is a non-null string here. pendingRequests is [PendingRequest!]!, so it is never null but
   * may be empty. The trailing fragment adds PublicUserBasics and, through it, BasicUserInfo
   * fields for Core_PublicUser, Core_ConnectionUser and Core_SelfUser.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("socialNetworks", ObjectType.Builder("SocialNetwork").build().list()).selections(__socialNetworks).build(),
    CompiledField.Builder("exhibitorList", ObjectType.Builder("ExhibitorList").build().list()).selections(__exhibitorList).build(),
    CompiledField.Builder("pendingRequests", ObjectType.Builder("PendingRequest").build().notNull().list().notNull()).selections(__pendingRequests).build(),
    CompiledField.Builder("commonConnections", ObjectType.Builder("CommonConnections").build()).selections(__commonConnections).build(),
    CompiledFragment.Builder("PublicUser", listOf("Core_PublicUser", "Core_ConnectionUser", "Core_SelfUser")).selections(PublicUserBasicsSelections.__root).build()
  )
}
