/*
 * Holds the parsed ProductConnectionWithEvent fragment: a list of nodes, page info and a total
 * count, each nested part pairing __typename with a fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class ProductConnectionWithEvent(
  val nodes: List<Node>,
  val pageInfo: PageInfo,
  val totalCount: Int,
) : Fragment.Data {
  data class Node(
    val __typename: String,
    val productBasicInfoWithEvent: ProductBasicInfoWithEvent,
  )

  data class PageInfo(
    val __typename: String,
    val pageInfoBis: PageInfoBis,
  )
}
