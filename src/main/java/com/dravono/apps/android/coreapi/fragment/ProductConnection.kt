/*
 * Data model for a page of products: required nodes, pageInfo and totalCount, where each node and
 * the pageInfo pair __typename with a nested fragment (ProductBasicInfo or PageInfoBis).
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * The ProductConnection fragment. Its classes follow ProductConnectionImpl_ResponseAdapter, which reads them.
 */
data class ProductConnection(
  val nodes: List<com.dravono.apps.android.coreapi.fragment.ProductConnection.Node>,
  val pageInfo: com.dravono.apps.android.coreapi.fragment.ProductConnection.PageInfo,
  val totalCount: Int,
) : Fragment.Data {
  data class PageInfo(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis,
  )

  data class Node(
    val __typename: String,
    val productBasicInfo: com.dravono.apps.android.coreapi.fragment.ProductBasicInfo,
  )
}
