/*
 * Holds one page of people who may be invited to a meeting: the nodes, each with an availability
 * flag and person card data, plus the page info and a total count.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class MeetingInvitablePeopleConnection(
  val nodes: List<Node>,
  val pageInfo: PageInfo,
  val totalCount: Int,
) : Fragment.Data {
  data class Node(
    val isAvailable: Boolean,
    val person: Person,
  )

  data class Person(
    val __typename: String,
    val personCardFragment: com.dravono.apps.android.coreapi.fragment.PersonCardFragment,
  )

  data class PageInfo(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis,
  )
}
