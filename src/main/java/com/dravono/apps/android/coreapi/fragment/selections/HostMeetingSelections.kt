/*
 * Selects a host availability slot: its id, start and end times, an availability flag, and an
 * optional meeting. When the meeting's type is Meeting, it carries the fields from
 * MeetingWithBasicAgendaConflictSelections.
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
import com.dravono.apps.android.coreapi.fragment.selections.MeetingWithBasicAgendaConflictSelections
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLString

object HostMeetingSelections {
  /**
   * __typename is read so the meeting fragment, limited to the Meeting type, can be matched.
   * MeetingActivitySelections and MeetingRequestSelections use the same meeting selection.
   */
  private val __meeting: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Meeting", listOf("Meeting")).selections(MeetingWithBasicAgendaConflictSelections.__root).build()
  )

  /**
   * meeting is nullable, unlike the four scalars. A slot can therefore come back without a
   * meeting, while starts, ends and isAvailable are still required.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("starts", Core_DateTime.type.notNull()).build(),
    CompiledField.Builder("ends", Core_DateTime.type.notNull()).build(),
    CompiledField.Builder("isAvailable", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("meeting", ObjectType.Builder("Meeting").build()).selections(__meeting).build()
  )
}
