/*
 * Immutable record of an activity tying a meeting to an exhibitor: the unassignment kind, the
 * meeting, the exhibitor, the requesting event person, an optional triggering participant, an
 * optional meeting URL and the shared activity fields. Each nested wrapper pairs the concrete
 * __typename with another fragment's data. Of the nested wrappers only the triggering participant
 * may be null, while requesterEventPerson is non-null.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_ExhibitorMeetingUnassignedActivityKind

data class ExhibitorMeetingUnassignedActivity(
  val __typename: String,
  val meetingUnassignedKind: Core_ExhibitorMeetingUnassignedActivityKind,
  val meeting: Meeting,
  val triggeredByParticipant: TriggeredByParticipant?,
  val exhibitor: Exhibitor,
  val requesterEventPerson: RequesterEventPerson,
  val meetingUrl: String?,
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

  data class RequesterEventPerson(
    val __typename: String,
    val basicEventPersonInfo: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo,
  )
}
