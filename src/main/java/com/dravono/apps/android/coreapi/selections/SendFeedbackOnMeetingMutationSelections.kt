/*
 * Describes the response of a meeting-feedback mutation: a nullable result taking meetingId and
 * rating variables, which holds a non-null meeting whose fields come from a shared meeting
 * fragment. Lists are declared innermost first because an object's properties are initialized in
 * textual order, and each list reads the ones above it.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.MeetingWithBasicAgendaConflictSelections
import com.dravono.apps.android.coreapi.type.GraphQLString

object SendFeedbackOnMeetingMutationSelections {
  /**
   * __typename is read beside the fragment so the runtime can check the object against the Meeting
   * type condition before it applies the fragment's fields.
   */
  private val __meeting_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Meeting", listOf("Meeting")).selections(MeetingWithBasicAgendaConflictSelections.__root).build()
  )

  private val __result: List<CompiledSelection> = listOf(
    CompiledField.Builder("meeting", ObjectType.Builder("Meeting").build().notNull()).selections(__meeting_1).build()
  )

  /**
   * The result field is nullable, so a null result is valid and then leaves no meeting to read,
   * even though meeting is non-null inside it.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("result", ObjectType.Builder("Result").build()).arguments(listOf(CompiledArgument.Builder("meetingId", CompiledVariable("meetingId")).build(), CompiledArgument.Builder("rating", CompiledVariable("rating")).build())).selections(__result).build()
  )
}
