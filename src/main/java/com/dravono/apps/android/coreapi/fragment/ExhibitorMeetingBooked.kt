/*
 * Immutable record of a booked meeting: its id and __typename, plus required meeting and exhibitor
 * wrappers that each pair a __typename with another fragment's data.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class ExhibitorMeetingBooked(
  val __typename: String,
  val id: String,
  val meeting: Meeting,
  val exhibitor: Exhibitor,
) : Fragment.Data {
  data class Meeting(
    val __typename: String,
    val meetingWithBasicAgendaConflict: com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflict,
  )

  data class Exhibitor(
    val __typename: String,
    val basicExhibitorInfo: com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo,
  )
}
