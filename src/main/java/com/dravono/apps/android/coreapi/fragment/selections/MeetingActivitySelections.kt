/*
 * Selects a meeting activity: its kind, the meeting it concerns, the participant who triggered it,
 * and the base activity fields. __typename is read at the root and on each nested object so the
 * runtime can tell which fragment applies. The meeting gets
 * MeetingWithBasicAgendaConflictSelections, the participant gets MeetingParticipantSelections, and
 * ActivityBaseFieldsSelections applies only to Core_MeetingActivity.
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
import com.dravono.apps.android.coreapi.fragment.selections.MeetingParticipantSelections
import com.dravono.apps.android.coreapi.fragment.selections.MeetingWithBasicAgendaConflictSelections
import com.dravono.apps.android.coreapi.type.Core_MeetingActivityKind
import com.dravono.apps.android.coreapi.type.GraphQLString

object MeetingActivitySelections {
  /**
   * Same meeting selection as in HostMeetingSelections and MeetingRequestSelections.
   */
  private val __meeting: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Meeting", listOf("Meeting")).selections(MeetingWithBasicAgendaConflictSelections.__root).build()
  )

  /**
   * Participant fields merge only when __typename is TriggeredByParticipant.
   */
  private val __triggeredByParticipant: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("TriggeredByParticipant", listOf("TriggeredByParticipant")).selections(MeetingParticipantSelections.__root).build()
  )

  /**
   * meeting is required while triggeredByParticipant is nullable, so an activity can lack a
   * triggering participant. meetingActivityKind is selected directly and is non-null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("meetingActivityKind", Core_MeetingActivityKind.type.notNull()).build(),
    CompiledField.Builder("meeting", ObjectType.Builder("Meeting").build().notNull()).selections(__meeting).build(),
    CompiledField.Builder("triggeredByParticipant", ObjectType.Builder("TriggeredByParticipant").build()).selections(__triggeredByParticipant).build(),
    CompiledFragment.Builder("Core_MeetingActivity", listOf("Core_MeetingActivity")).selections(ActivityBaseFieldsSelections.__root).build()
  )
}
