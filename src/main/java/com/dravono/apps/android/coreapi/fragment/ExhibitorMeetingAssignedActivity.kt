/*
 * Immutable record of an activity tying a meeting to an exhibitor: the kind of assignment, the
 * meeting, the exhibitor, an optional triggering participant and the shared activity fields. Each
 * nested wrapper pairs the concrete __typename with another fragment's data, and only the
 * triggering participant may be null.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_ExhibitorMeetingAssignedActivityKind

data class ExhibitorMeetingAssignedActivity(
  val __typename: String,
  val meetingAssignedKind: Core_ExhibitorMeetingAssignedActivityKind,
  val meeting: Meeting,
  val triggeredByParticipant: TriggeredByParticipant?,
  val exhibitor: Exhibitor,
  val activityBaseFields: com.dravono.apps.android.coreapi.fragment.ActivityBaseFields,
) : Fragment.Data {
  data class Meeting(
    val __typename: String,
    val meetingWithBasicAgendaConflict: com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflict,
  )

  data class TriggeredByParticipant(
    val __typename: String,
    val meetingParticipant: com.dravono.apps.android.coreapi.fragment.MeetingParticipant,
  )

  data class Exhibitor(
    val __typename: String,
    val basicExhibitorInfo: com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo,
  )
}
