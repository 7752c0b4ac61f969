/*
 * Holds a badge listing: its type, a required badge list, and the EventView fragment read from the
 * same object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_BadgeTypeEnum

data class BadgeEventView(
  val __typename: String,
  val badgeType: Core_BadgeTypeEnum?,
  val badges: List<Badge>,
  val eventView: com.dravono.apps.android.coreapi.fragment.EventView,
) : Fragment.Data {
  data class Badge(
    val url: String,
    val code: String?,
    val ticketType: TicketType?,
  )

  data class TicketType(
    val name: String?,
  )
}
