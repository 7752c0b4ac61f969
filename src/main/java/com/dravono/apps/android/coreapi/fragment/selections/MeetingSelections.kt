/*
 * Selects a full meeting: its time span, place, status and rating, the event it belongs to, an
 * optional discussion channel and roundtable, and its organizer, participants and userParticipant
 * entry. Organizer, participants and userParticipant all reuse MeetingParticipantSelections
 * through separate wrappers whose fragments match different type names. The event branch goes two
 * levels down, through contents and views, to reach MapsEventViewSelections.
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
import com.dravono.apps.android.coreapi.fragment.selections.MeetingParticipantSelections
import com.dravono.apps.android.coreapi.fragment.selections.MeetingPlaceSelections
import com.dravono.apps.android.coreapi.fragment.selections.RoundtableComponentSelections
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_EventTypeEnum
import com.dravono.apps.android.coreapi.type.Core_MeetingStatus
import com.dravono.apps.android.coreapi.type.GraphQLFloat
import com.dravono.apps.android.coreapi.type.GraphQLString

object MeetingSelections {
  /**
   * Place fields from MeetingPlaceSelections apply only when __typename is MeetingPlace.
   */
  private val __meetingPlace: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("MeetingPlace", listOf("MeetingPlace")).selections(MeetingPlaceSelections.__root).build()
  )

  /**
   * The fragment is named View, but its only possible type is Core_EventMapsView. For example, a
   * view whose __typename is Core_EventFeedView returns just __typename, while a maps view gets
   * all of MapsEventViewSelections.
   */
  private val __views_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("View", listOf("Core_EventMapsView")).selections(MapsEventViewSelections.__root).build()
  )

  /**
   * views is non-null at both levels, so an event with no views reads as an empty list.
   */
  private val __contents_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("views", ObjectType.Builder("View").build().notNull().list().notNull()).selections(__views_2).build()
  )

  /**
   * The event's id, title and type are read directly and are all required; contents is required
   * too.
   */
  private val __event: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("type", Core_EventTypeEnum.type.notNull()).build(),
    CompiledField.Builder("contents", ObjectType.Builder("Contents").build().notNull()).selections(__contents_1).build()
  )

  /**
   * Roundtable fields apply only when __typename is Roundtable.
   */
  private val __roundtable: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Roundtable", listOf("Roundtable")).selections(RoundtableComponentSelections.__root).build()
  )

  /**
   * The three participant wrappers here share MeetingParticipantSelections, but each one applies
   * it for its own type name: Organizer, Participant or UserParticipant.
   */
  private val __organizer: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Organizer", listOf("Organizer")).selections(MeetingParticipantSelections.__root).build()
  )

  /**
   * participants items get the participant fields only when their __typename is Participant.
   */
  private val __participants: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Participant", listOf("Participant")).selections(MeetingParticipantSelections.__root).build()
  )

  /**
   * userParticipant gets the participant fields only when its __typename is UserParticipant.
   */
  private val __userParticipant: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("UserParticipant", listOf("UserParticipant")).selections(MeetingParticipantSelections.__root).build()
  )

  /**
   * beginsAt and endsAt pass format "ISO8601" as an argument. Apollo identifies a field by its
   * name together with its arguments, so beginsAt selected with another format, or with none,
   * counts as a different field. participants is notNull().list(), so the list may be null but no
   * element in it may be. roundtable, organizer and userParticipant may each be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("beginsAt", Core_DateTime.type.notNull()).arguments(listOf(CompiledArgument.Builder("format", "ISO8601").build())).build(),
    CompiledField.Builder("endsAt", Core_DateTime.type.notNull()).arguments(listOf(CompiledArgument.Builder("format", "ISO8601").build())).build(),
    CompiledField.Builder("meetingPlace", ObjectType.Builder("MeetingPlace").build().notNull()).selections(__meetingPlace).build(),
    CompiledField.Builder("status", Core_MeetingStatus.type.notNull()).build(),
    CompiledField.Builder("userRating", GraphQLFloat.type).build(),
    CompiledField.Builder("event", ObjectType.Builder("Event").build().notNull()).selections(__event).build(),
    CompiledField.Builder("discussionChannelId", GraphQLString.type).build(),
    CompiledField.Builder("roundtable", ObjectType.Builder("Roundtable").build()).selections(__roundtable).build(),
    CompiledField.Builder("organizer", ObjectType.Builder("Organizer").build()).selections(__organizer).build(),
    CompiledField.Builder("participants", ObjectType.Builder("Participant").build().notNull().list()).selections(__participants).build(),
    CompiledField.Builder("userParticipant", ObjectType.Builder("UserParticipant").build()).selections(__userParticipant).build()
  )
}
