/*
 * Describes a community: optional display fields, a required id, name and slug, and nested event
 * lists, views, themes and a profile.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * The Community fragment. Its classes follow CommunityImpl_ResponseAdapter, which reads them.
 */
data class Community(
  val bannerImageUrl: String?,
  val description: String?,
  val logoUrl: String?,
  val title: String?,
  val id: String,
  val name: String,
  val contents: com.dravono.apps.android.coreapi.fragment.Community.Contents?,
  val themes: List<com.dravono.apps.android.coreapi.fragment.Community.Theme?>?,
  val profile: com.dravono.apps.android.coreapi.fragment.Community.Profile?,
  val upcoming: com.dravono.apps.android.coreapi.fragment.Community.Upcoming,
  val past: com.dravono.apps.android.coreapi.fragment.Community.Past,
  val ongoing: com.dravono.apps.android.coreapi.fragment.Community.Ongoing,
  val suggestedEvents: com.dravono.apps.android.coreapi.fragment.Community.SuggestedEvents?,
  val slug: String,
) : Fragment.Data {
  /**
   * An event list holding its node items and a totalCount; Past, Ongoing and SuggestedEvents have
   * the same shape, and on Community only suggestedEvents is nullable.
   */
  data class Upcoming(
    val nodes: List<com.dravono.apps.android.coreapi.fragment.Community.Node>,
    val totalCount: Int,
  )

  /**
   * Node, Node1, Node2 and Node3 have identical fields but are distinct types, one per list, so
   * items from one list need copying before they can go into another.
   */
  data class Node(
    val __typename: String,
    val eventBasicInfo: com.dravono.apps.android.coreapi.fragment.EventBasicInfo,
  )

  data class Past(
    val nodes: List<com.dravono.apps.android.coreapi.fragment.Community.Node1>,
    val totalCount: Int,
  )

  data class Node1(
    val __typename: String,
    val eventBasicInfo: com.dravono.apps.android.coreapi.fragment.EventBasicInfo,
  )

  data class Ongoing(
    val nodes: List<com.dravono.apps.android.coreapi.fragment.Community.Node2>,
    val totalCount: Int,
  )

  data class Node2(
    val __typename: String,
    val eventBasicInfo: com.dravono.apps.android.coreapi.fragment.EventBasicInfo,
  )

  data class SuggestedEvents(
    val nodes: List<com.dravono.apps.android.coreapi.fragment.Community.Node3>,
    val totalCount: Int,
  )

  data class Node3(
    val __typename: String,
    val eventBasicInfo: com.dravono.apps.android.coreapi.fragment.EventBasicInfo,
  )

  /**
   * Once contents is present, views is required, and each view pairs __typename with a
   * CommunityViewFragment.
   */
  data class Contents(
    val views: List<com.dravono.apps.android.coreapi.fragment.Community.View>,
  )

  data class View(
    val __typename: String,
    val communityViewFragment: com.dravono.apps.android.coreapi.fragment.CommunityViewFragment,
  )

  /**
   * The flag and each color are optional, and both the themes list and its entries may be null, so
   * callers must check every level.
   */
  data class Theme(
    val isDefault: Boolean?,
    val theme: com.dravono.apps.android.coreapi.fragment.Community.Theme1?,
  )

  data class Theme1(
    val primaryColor: String?,
    val textColor: String?,
    val buttonsColor: String?,
  )

  /**
   * Wraps the EventPerson fragment with the profile's __typename; the whole profile may be null.
   */
  data class Profile(
    val __typename: String,
    val eventPerson: com.dravono.apps.android.coreapi.fragment.EventPerson,
  )
}
