/*
 * Holds one meeting activity: its kind, the required meeting, the participant that triggered it if
 * any, and the shared activity base fields taken from the same object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_MeetingActivityKind

data class MeetingActivity(
  val __typename: String,
  val meetingActivityKind: Core_MeetingActivityKind,
  val meeting: Meeting,
  val triggeredByParticipant: TriggeredByParticipant?,
  val activityBaseFields: com.dravono.apps.android.coreapi.fragment.ActivityBaseFields,
) : Fragment.Data {
  /**
   * Within MeetingActivity this nested name is what the meeting property's type resolves to, not
   * the Meeting fragment.
   */
  data class Meeting(
    val __typename: String,
    val meetingWithBasicAgendaConflict: com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflict,
  )

  data class TriggeredByParticipant(
    val __typename: String,
    val meetingParticipant: com.dravono.apps.android.coreapi.fragment.MeetingParticipant,
  )
}
