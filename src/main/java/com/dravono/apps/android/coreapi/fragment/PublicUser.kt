/*
 * Describes the shape of PublicUser data: an id, optional lists of social networks and exhibitors,
 * a required list of pending requests, an optional page of common connections, and the
 * PublicUserBasics fragment. Most nested classes pair __typename with one fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * The PublicUser fragment. Its classes follow PublicUserImpl_ResponseAdapter, which reads them.
 */
data class PublicUser(
  val __typename: String,
  val id: String,
  val socialNetworks: List<com.dravono.apps.android.coreapi.fragment.PublicUser.SocialNetwork?>?,
  val exhibitorList: List<com.dravono.apps.android.coreapi.fragment.PublicUser.ExhibitorList?>?,
  val pendingRequests: List<com.dravono.apps.android.coreapi.fragment.PublicUser.PendingRequest>,
  val commonConnections: com.dravono.apps.android.coreapi.fragment.PublicUser.CommonConnections?,
  val publicUserBasics: com.dravono.apps.android.coreapi.fragment.PublicUserBasics,
) : Fragment.Data {
  data class SocialNetwork(
    val __typename: String,
    val socialNetwork: com.dravono.apps.android.coreapi.fragment.SocialNetwork,
  )

  data class ExhibitorList(
    val __typename: String,
    val basicExhibitorInfo: com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo,
  )

  data class PendingRequest(
    val __typename: String,
    val request: com.dravono.apps.android.coreapi.fragment.Request,
  )

  /**
   * Both nodes and pageInfo may be null, and nodes may contain null entries, so callers must check
   * at both levels.
   */
  data class CommonConnections(
    val nodes: List<com.dravono.apps.android.coreapi.fragment.PublicUser.Node?>?,
    val pageInfo: com.dravono.apps.android.coreapi.fragment.PublicUser.PageInfo?,
  )

  /**
   * basicUserInfo is nullable here, unlike the fragments in the other nested classes.
   */
  data class Node(
    val __typename: String,
    val basicUserInfo: com.dravono.apps.android.coreapi.fragment.BasicUserInfo?,
  )

  data class PageInfo(
    val __typename: String,
    val pageInfo: com.dravono.apps.android.coreapi.fragment.PageInfo,
  )
}
