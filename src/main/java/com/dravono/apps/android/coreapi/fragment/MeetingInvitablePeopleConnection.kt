package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class MeetingInvitablePeopleConnection(
  val nodes: List<Node>,
  val pageInfo: PageInfo,
  val totalCount: Int,
) : Fragment.Data {
  data class Node(
    val __typename: String,
    val basicEventPersonInfo: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo,
  )

  data class PageInfo(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis,
  )
}
