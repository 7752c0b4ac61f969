/*
 * Holds a meeting request: its __typename, the meeting with agenda conflict data, and the base
 * request fields taken from the same object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class MeetingRequest(
  val __typename: String,
  val meeting: Meeting,
  val baseRequest: com.dravono.apps.android.coreapi.fragment.BaseRequest,
) : Fragment.Data {
  data class Meeting(
    val __typename: String,
    val meetingWithBasicAgendaConflict: com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflict,
  )
}
