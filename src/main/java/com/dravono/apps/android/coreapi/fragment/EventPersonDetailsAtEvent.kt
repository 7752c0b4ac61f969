/*
 * Models the decoded data of a GraphQL fragment about a person at an event as immutable Kotlin
 * data classes that implement Apollo's Fragment.Data. The top-level class has three nullable
 * sections. Most nested classes pair the object's __typename with a non-null instance of another
 * fragment's class, so that fragment's fields are reached one level down rather than copied in.
 * Because these are data classes, two decoded results with the same contents compare equal.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * The EventPersonDetailsAtEvent fragment. Its classes follow EventPersonDetailsAtEventImpl_ResponseAdapter, which reads them.
 */
data class EventPersonDetailsAtEvent(
  val userInfo: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.UserInfo?,
  val connectionInfo: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.ConnectionInfo?,
  val withEvent: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.WithEvent?,
) : Fragment.Data {
  /**
   * AttendeeOnPlanning and SpeakerOnPlanning have the same shape but remain separate types, so a
   * list of one cannot be passed where the other is expected.
   */
  data class AttendeeOnPlanning(
    val __typename: String,
    val programBasicInfoWithBasicAgendaConflict: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoWithBasicAgendaConflict,
  )

  data class ConnectedAtEvent(
    val id: String,
    val title: String,
  )

  /**
   * connectedAtEvent may be null, while eventPersonBasicConnectionInfo is always set whenever a
   * ConnectionInfo exists.
   */
  data class ConnectionInfo(
    val __typename: String,
    val connectedAtEvent: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.ConnectedAtEvent?,
    val eventPersonBasicConnectionInfo: com.dravono.apps.android.coreapi.fragment.EventPersonBasicConnectionInfo,
  )

  data class Field(
    val __typename: String,
    val fieldUnion: com.dravono.apps.android.coreapi.fragment.FieldUnion,
  )

  data class MemberOnExhibitor(
    val __typename: String,
    val basicEventExhibitorInfo: com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo,
  )

  data class PastMeeting(
    val __typename: String,
    val meeting: com.dravono.apps.android.coreapi.fragment.Meeting,
  )

  data class PendingRequest(
    val __typename: String,
    val request: com.dravono.apps.android.coreapi.fragment.Request,
  )

  data class SpeakerOnPlanning(
    val __typename: String,
    val programBasicInfoWithBasicAgendaConflict: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoWithBasicAgendaConflict,
  )

  /**
   * The userInfo property here is the top-level fragment class of the same simple name. It is
   * written fully qualified because, inside this class, a bare UserInfo names this nested class.
   */
  data class UserInfo(
    val __typename: String,
    val pendingRequests: List<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.PendingRequest>,
    val userInfo: com.dravono.apps.android.coreapi.fragment.UserInfo,
  )

  /**
   * pastMeetings is the only nullable list, so null there is distinct from an empty list. The
   * other four lists are never null, though they may be empty.
   */
  data class WithEvent(
    val pastMeetings: List<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.PastMeeting>?,
    val attendeeOnPlannings: List<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.AttendeeOnPlanning>,
    val fields: List<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.Field>,
    val speakerOnPlannings: List<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.SpeakerOnPlanning>,
    val memberOnExhibitors: List<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.MemberOnExhibitor>,
  )
}
