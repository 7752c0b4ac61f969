/*
 * Holds an id and a type name plus a nested Meeting object whose fields come from the
 * MeetingWithBasicAgendaConflict fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class UserMeetingBooked(
  val __typename: String,
  val id: String,
  val meeting: Meeting,
) : Fragment.Data {
  data class Meeting(
    val __typename: String,
    val meetingWithBasicAgendaConflict: com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflict,
  )
}
