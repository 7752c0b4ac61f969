/*
 * Holds parsed Apollo GraphQL fragment data for an event: its community, time window and optional
 * person, with exhibitor memberships and groups nested as immutable data classes.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import java.time.ZonedDateTime

data class EventStatsInfo(
  val id: String,
  val community: Community,
  val slug: String?,
  val beginsAt: ZonedDateTime,
  val endsAt: ZonedDateTime,
  val eventPerson: EventPerson?
) : Fragment.Data {
  data class Community(
    val id: String
  )

  /**
   * Both eventPerson and its withEvent can be null, so readers must check each level before
   * reaching the lists.
   */
  data class EventPerson(
    val id: String,
    val withEvent: WithEvent?
  )

  data class WithEvent(
    val memberOnExhibitors: List<MemberOnExhibitor>,
    val groups: List<Group>
  )

  data class MemberOnExhibitor(
    val id: String,
    val name: String
  )

  data class Group(
    val id: String,
    val name: String
  )
}
