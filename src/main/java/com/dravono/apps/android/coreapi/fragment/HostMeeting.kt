/*
 * Holds one host meeting slot from a GraphQL response: its time span, availability flag, and an
 * optional meeting carrying agenda-conflict fragment data.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import java.time.ZonedDateTime

data class HostMeeting(
  val id: String,
  val starts: ZonedDateTime,
  val ends: ZonedDateTime,
  val isAvailable: Boolean,
  val meeting: Meeting?
) : Fragment.Data {
  data class Meeting(
    val __typename: String,
    val meetingWithBasicAgendaConflict: MeetingWithBasicAgendaConflict,
  )
}
