/*
 * Selects what is read about a person in the context of an event, in three optional groups. The
 * first is user info with pending requests, the second is connection info with the event where the
 * connection was made, and the third is event data such as past meetings, attendee and speaker
 * plannings, fields and exhibitor memberships. Each nested object reads __typename and hands off
 * through a fragment to a shared selection object. The private lists are declared innermost first,
 * because each is referenced by a list declared after it and Kotlin initializes object properties
 * in source order.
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
import com.dravono.apps.android.coreapi.fragment.selections.BasicEventExhibitorInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.EventPersonBasicConnectionInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.FieldUnionSelections
import com.dravono.apps.android.coreapi.fragment.selections.MeetingSelections
import com.dravono.apps.android.coreapi.fragment.selections.ProgramBasicInfoWithBasicAgendaConflictSelections
import com.dravono.apps.android.coreapi.fragment.selections.RequestSelections
import com.dravono.apps.android.coreapi.fragment.selections.UserInfoSelections
import com.dravono.apps.android.coreapi.type.GraphQLString

object EventPersonDetailsAtEventSelections {
  /**
   * Each pending request resolves to the RequestSelections fields through the PendingRequest
   * fragment.
   */
  private val __pendingRequests_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PendingRequest", listOf("PendingRequest")).selections(RequestSelections.__root).build()
  )

  /**
   * pendingRequests is [PendingRequest!]!, so user info always carries a list, possibly empty,
   * next to the UserInfoSelections fields merged through the fragment.
   */
  private val __userInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("pendingRequests", ObjectType.Builder("PendingRequest").build().notNull().list().notNull()).selections(__pendingRequests_1).build(),
    CompiledFragment.Builder("UserInfo", listOf("UserInfo")).selections(UserInfoSelections.__root).build()
  )

  /**
   * The connection's event is read as an id and a title, both required strings.
   */
  private val __connectedAtEvent_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("title", GraphQLString.type.notNull()).build()
  )

  /**
   * Follows the same pattern as the community variant but uses connectedAtEvent. connectedAtEvent
   * is nullable, so it may be absent while the fragment's id and userId are present.
   */
  private val __connectionInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("connectedAtEvent", ObjectType.Builder("ConnectedAtEvent").build()).selections(__connectedAtEvent_1).build(),
    CompiledFragment.Builder("ConnectionInfo", listOf("ConnectionInfo")).selections(EventPersonBasicConnectionInfoSelections.__root).build()
  )

  /**
   * Each past meeting takes the MeetingSelections fields through the PastMeeting fragment.
   */
  private val __pastMeetings_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PastMeeting", listOf("PastMeeting")).selections(MeetingSelections.__root).build()
  )

  /**
   * Attendee and speaker plannings share ProgramBasicInfoWithBasicAgendaConflictSelections and
   * differ only in the type condition of the fragment.
   */
  private val __attendeeOnPlannings_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("AttendeeOnPlanning", listOf("AttendeeOnPlanning")).selections(ProgramBasicInfoWithBasicAgendaConflictSelections.__root).build()
  )

  /**
   * Each entry resolves through FieldUnionSelections by way of the Field fragment, and __typename
   * is needed to match that fragment.
   */
  private val __fields_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Field", listOf("Field")).selections(FieldUnionSelections.__root).build()
  )

  /**
   * Uses the same program selection as __attendeeOnPlannings_1, under the SpeakerOnPlanning
   * condition.
   */
  private val __speakerOnPlannings_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SpeakerOnPlanning", listOf("SpeakerOnPlanning")).selections(ProgramBasicInfoWithBasicAgendaConflictSelections.__root).build()
  )

  /**
   * Each exhibitor membership takes the BasicEventExhibitorInfoSelections fields.
   */
  private val __memberOnExhibitors_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("MemberOnExhibitor", listOf("MemberOnExhibitor")).selections(BasicEventExhibitorInfoSelections.__root).build()
  )

  /**
   * pastMeetings is [PastMeeting!] and may be null, while the other four lists are [T!]! and
   * always present, though possibly empty. For example, a person with no meetings and no plannings
   * can return pastMeetings as null, attendeeOnPlannings as [] and speakerOnPlannings as [].
   */
  private val __withEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder("pastMeetings", ObjectType.Builder("PastMeeting").build().notNull().list()).selections(__pastMeetings_1).build(),
    CompiledField.Builder("attendeeOnPlannings", ObjectType.Builder("AttendeeOnPlanning").build().notNull().list().notNull()).selections(__attendeeOnPlannings_1).build(),
    CompiledField.Builder("fields", ObjectType.Builder("Field").build().notNull().list().notNull()).selections(__fields_1).build(),
    CompiledField.Builder("speakerOnPlannings", ObjectType.Builder("SpeakerOnPlanning").build().notNull().list().notNull()).selections(__speakerOnPlannings_1).build(),
    CompiledField.Builder("memberOnExhibitors", ObjectType.Builder("MemberOnExhibitor").build().notNull().list().notNull()).selections(__memberOnExhibitors_1).build()
  )

  /**
   * All three groups are nullable, so each one can be absent independently of the others.
   * withEvent reads no __typename because it holds only plain fields and no fragments.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("userInfo", ObjectType.Builder("UserInfo").build()).selections(__userInfo).build(),
    CompiledField.Builder("connectionInfo", ObjectType.Builder("ConnectionInfo").build()).selections(__connectionInfo).build(),
    CompiledField.Builder("withEvent", ObjectType.Builder("WithEvent").build()).selections(__withEvent).build()
  )
}
