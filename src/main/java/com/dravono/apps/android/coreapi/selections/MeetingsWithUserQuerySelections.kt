/*
 * Describes a query about one user within one event: the user's public name and self flag, the
 * event with its available meeting slots, and the future meetings already booked. Every top-level
 * field takes the same three variables, userId, eventId and eventPersonId, so all three results
 * are cached under keys built from the same values. Deeper levels reuse shared fragment selections
 * for slots, page info, event basics and booked meetings.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.EventBasicInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.MeetingSlotSelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.fragment.selections.UserMeetingSelections
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLString

object MeetingsWithUserQuerySelections {
  /**
   * isSelf is the only field read from userInfo, and it may not be null.
   */
  private val __userInfo_basicInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder("isSelf", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * firstName and lastName are nullable strings; userInfo must be present.
   */
  private val __onCore_PublicPersonInterface: List<CompiledSelection> = listOf(
    CompiledField.Builder("firstName", GraphQLString.type).build(),
    CompiledField.Builder("lastName", GraphQLString.type).build(),
    CompiledField.Builder("userInfo", ObjectType.Builder("UserInfo").build().notNull()).selections(__userInfo_basicInfo).build()
  )

  /**
   * The fragment lists eight concrete person types. When basicInfo's __typename is any of them,
   * the name and userInfo fields are read; otherwise only __typename is read.
   */
  private val __basicInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_PublicPersonInterface", listOf("Core_ConnectionContact", "Core_ConnectionSpeakerUser", "Core_ConnectionUser", "Core_PublicSpeakerUser", "Core_PublicUser", "Core_SelfSpeakerUser", "Core_SelfUser", "Core_SpeakerContact")).selections(__onCore_PublicPersonInterface).build()
  )

  /**
   * Each slot's fields come from MeetingSlotSelections.__root, under a fragment on Node.
   */
  private val __nodes_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Node", listOf("Node")).selections(MeetingSlotSelections.__root).build()
  )

  /**
   * Page fields come from PageInfoBisSelections, not PageInfoSelections.
   */
  private val __pageInfo_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PageInfo", listOf("PageInfo")).selections(PageInfoBisSelections.__root).build()
  )

  /**
   * A slot page has [Node!]! nodes, a required pageInfo and a non-null totalCount.
   */
  private val __availableMeetingSlots_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes", ObjectType.Builder("Node").build().notNull().list().notNull()).selections(__nodes_2).build(),
    CompiledField.Builder("pageInfo", ObjectType.Builder("PageInfo").build().notNull()).selections(__pageInfo_2).build(),
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build()
  )

  /**
   * availableMeetingSlots may be null, and in that case its nested selections are not read. The
   * Event fragment adds the basic event fields beside it.
   */
  private val __event: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("availableMeetingSlots", ObjectType.Builder("AvailableMeetingSlots").build()).selections(__availableMeetingSlots_1).build(),
    CompiledFragment.Builder("Event", listOf("Event")).selections(EventBasicInfoSelections.__root).build()
  )

  /**
   * Each booked meeting's fields come from UserMeetingSelections.__root.
   */
  private val __futureBookedMeetings: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("FutureBookedMeeting", listOf("FutureBookedMeeting")).selections(UserMeetingSelections.__root).build()
  )

  /**
   * Nullability differs per field. basicInfo may be null and event may not. futureBookedMeetings
   * is [FutureBookedMeeting!]!, so it can be an empty list but never null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("basicInfo", ObjectType.Builder("BasicInfo").build()).arguments(listOf(CompiledArgument.Builder("userId", CompiledVariable("userId")).build(), CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build(), CompiledArgument.Builder("eventPersonId", CompiledVariable("eventPersonId")).build())).selections(__basicInfo).build(),
    CompiledField.Builder("event", ObjectType.Builder("Event").build().notNull()).arguments(listOf(CompiledArgument.Builder("userId", CompiledVariable("userId")).build(), CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build(), CompiledArgument.Builder("eventPersonId", CompiledVariable("eventPersonId")).build())).selections(__event).build(),
    CompiledField.Builder("futureBookedMeetings", ObjectType.Builder("FutureBookedMeeting").build().notNull().list().notNull()).arguments(listOf(CompiledArgument.Builder("userId", CompiledVariable("userId")).build(), CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build(), CompiledArgument.Builder("eventPersonId", CompiledVariable("eventPersonId")).build())).selections(__futureBookedMeetings).build()
  )
}
