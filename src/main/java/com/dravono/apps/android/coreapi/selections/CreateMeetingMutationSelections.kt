/*
 * Describes a meeting-creation mutation. It sends the event, place, slot and participants, and
 * reads a `response` holding an optional `meeting` (Meeting fragment) and an optional `errors`
 * list (PayloadError fragment). Each object list carries `__typename` beside its fragment, and the
 * two lists are declared before `__response`, which embeds them.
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
import com.dravono.apps.android.coreapi.fragment.selections.MeetingSelections
import com.dravono.apps.android.coreapi.fragment.selections.PayloadErrorSelections
import com.dravono.apps.android.coreapi.type.GraphQLString

object CreateMeetingMutationSelections {
  private val __meeting_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Meeting", listOf("Meeting")).selections(MeetingSelections.__root).build()
  )

  private val __errors_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Error", listOf("Error")).selections(PayloadErrorSelections.__root).build()
  )

  /**
   * `meeting` is nullable and `errors` is `[Error!]`. A response may carry a meeting, an errors
   * list, both or neither; the list may be null, but no entry in it may be.
   */
  private val __response: List<CompiledSelection> = listOf(
    CompiledField.Builder("meeting", ObjectType.Builder("Meeting").build()).selections(__meeting_1).build(),
    CompiledField.Builder("errors", ObjectType.Builder("Error").build().notNull().list()).selections(__errors_1).build()
  )

  /**
   * `response` itself is `Response!`; only its two children may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("response", ObjectType.Builder("Response").build().notNull()).arguments(listOf(CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build(), CompiledArgument.Builder("placeId", CompiledVariable("placeId")).build(), CompiledArgument.Builder("slotId", CompiledVariable("slotId")).build(), CompiledArgument.Builder("participants", CompiledVariable("participants")).build())).selections(__response).build()
  )
}
