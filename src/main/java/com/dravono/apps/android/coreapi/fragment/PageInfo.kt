/*
 * Holds paging state: a next cursor, optional page flags and a required total edge count.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class PageInfo(
  val nextCursor: String?,
  val hasNextPage: Boolean?,
  val hasPreviousPage: Boolean?,
  val totalEdges: Int,
) : Fragment.Data {
}
