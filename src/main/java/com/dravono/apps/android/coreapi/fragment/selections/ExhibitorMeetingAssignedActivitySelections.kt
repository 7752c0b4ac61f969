/*
 * Describes an activity recording that an exhibitor meeting was assigned. It reads the activity's
 * kind, the meeting with agenda conflict data, an optional triggering participant, and the
 * exhibitor, each delegated to a shared selection object through an inline fragment. A trailing
 * fragment adds the common activity fields from `ActivityBaseFieldsSelections`.
 * `ExhibitorMeetingUnassignedActivitySelections` uses the same shape for unassigned activities.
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
import com.dravono.apps.android.coreapi.fragment.selections.ActivityBaseFieldsSelections
import com.dravono.apps.android.coreapi.fragment.selections.BasicExhibitorInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.MeetingParticipantSelections
import com.dravono.apps.android.coreapi.fragment.selections.MeetingWithBasicAgendaConflictSelections
import com.dravono.apps.android.coreapi.type.Core_ExhibitorMeetingAssignedActivityKind
import com.dravono.apps.android.coreapi.type.GraphQLString

object ExhibitorMeetingAssignedActivitySelections {
  /**
   * `__typename` plus the `Meeting` fragment delegates to
   * `MeetingWithBasicAgendaConflictSelections`; `ExhibitorMeetingBookedSelections` reuses the same
   * list.
   */
  private val __meeting: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Meeting", listOf("Meeting")).selections(MeetingWithBasicAgendaConflictSelections.__root).build()
  )

  /**
   * The participant is read through `MeetingParticipantSelections`; the field using this list in
   * `__root` is nullable, so an activity may have no triggering participant.
   */
  private val __triggeredByParticipant: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("TriggeredByParticipant", listOf("TriggeredByParticipant")).selections(MeetingParticipantSelections.__root).build()
  )

  /**
   * Exhibitor data comes from `BasicExhibitorInfoSelections` once `__typename` matches
   * `Exhibitor`.
   */
  private val __exhibitor: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Exhibitor", listOf("Exhibitor")).selections(BasicExhibitorInfoSelections.__root).build()
  )

  /**
   * `meetingAssignedKind`, `meeting` and `exhibitor` are non-null, so a null in any of them fails
   * the read. The final fragment applies the base activity fields only when the object's type is
   * `Core_ExhibitorMeetingAssignedActivity`.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("meetingAssignedKind", Core_ExhibitorMeetingAssignedActivityKind.type.notNull()).build(),
    CompiledField.Builder("meeting", ObjectType.Builder("Meeting").build().notNull()).selections(__meeting).build(),
    CompiledField.Builder("triggeredByParticipant", ObjectType.Builder("TriggeredByParticipant").build()).selections(__triggeredByParticipant).build(),
    CompiledField.Builder("exhibitor", ObjectType.Builder("Exhibitor").build().notNull()).selections(__exhibitor).build(),
    CompiledFragment.Builder("Core_ExhibitorMeetingAssignedActivity", listOf("Core_ExhibitorMeetingAssignedActivity")).selections(ActivityBaseFieldsSelections.__root).build()
  )
}
