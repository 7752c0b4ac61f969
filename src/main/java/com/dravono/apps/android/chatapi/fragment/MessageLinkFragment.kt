/*
 * Holds a link preview found in a message; only url is required, and position is an optional pair
 * of end and start Ints.
 */
package com.dravono.apps.android.chatapi.fragment

import com.apollographql.apollo3.api.Fragment

data class MessageLinkFragment(
  val author: String?,
  val date: String?,
  val description: String?,
  val imageUrl: String?,
  val lang: String?,
  val logoUrl: String?,
  val position: Position?,
  val publisher: String?,
  val title: String?,
  val url: String,
) : Fragment.Data {
  data class Position(
    val end: Int,
    val start: Int,
  )
}
