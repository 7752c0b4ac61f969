/*
 * Selects the badge part of an event view: badgeType, a non-null list of badges, each with url,
 * code and an optional ticket type name, and the shared EventView fields applied under the
 * Core_EventBadgeView type condition. The private lists nest ticketType inside badges inside
 * __root.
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
import com.dravono.apps.android.coreapi.fragment.selections.EventViewSelections
import com.dravono.apps.android.coreapi.type.Core_BadgeTypeEnum
import com.dravono.apps.android.coreapi.type.GraphQLString

object BadgeEventViewSelections {
  private val __ticketType: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLString.type).build()
  )

  private val __badges: List<CompiledSelection> = listOf(
    CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("code", GraphQLString.type).build(),
    CompiledField.Builder("ticketType", ObjectType.Builder("TicketType").build()).selections(__ticketType).build()
  )

  /**
   * badges is [Badge!]!, so the list and every element must be present, though the list may be
   * empty; EventViewSelections' fields are read only when __typename equals Core_EventBadgeView.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("badgeType", Core_BadgeTypeEnum.type).build(),
    CompiledField.Builder("badges", ObjectType.Builder("Badge").build().notNull().list().notNull()).selections(__badges).build(),
    CompiledFragment.Builder("Core_EventBadgeView", listOf("Core_EventBadgeView")).selections(EventViewSelections.__root).build()
  )
}
