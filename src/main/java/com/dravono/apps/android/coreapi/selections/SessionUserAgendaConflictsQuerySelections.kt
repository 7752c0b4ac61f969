/*
 * Describes the response of a query for a session's agenda conflicts. The root response field
 * takes eventId, plus the sessionId variable sent as _id. Inside it, withEvent takes eventId again
 * and yields a nullable list of non-null conflicts. Each conflict is polymorphic, and its
 * __typename decides whether the meeting fragment or the program fragment applies. Lists are
 * declared innermost first because object properties initialize in textual order, so a list placed
 * below its user would still be null when read.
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
import com.dravono.apps.android.coreapi.fragment.selections.ProgramBasicInfoSelections
import com.dravono.apps.android.coreapi.type.GraphQLString

object SessionUserAgendaConflictsQuerySelections {
  /**
   * This branch repeats __typename and wraps the shared meeting fragment under the same
   * Core_Meeting condition as the branch that nests it.
   */
  private val __onCore_Meeting: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_Meeting", listOf("Core_Meeting")).selections(MeetingSelections.__root).build()
  )

  private val __onCore_Planning: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_Planning", listOf("Core_Planning")).selections(ProgramBasicInfoSelections.__root).build()
  )

  /**
   * Both type conditions sit side by side. A conflict whose __typename is Core_Meeting gets only
   * the first branch's fields, and a type matching neither condition keeps just __typename.
   */
  private val __userAgendaConflicts_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_Meeting", listOf("Core_Meeting")).selections(__onCore_Meeting).build(),
    CompiledFragment.Builder("Core_Planning", listOf("Core_Planning")).selections(__onCore_Planning).build()
  )

  /**
   * notNull().list() means the list itself may be null, but no element in it may be.
   */
  private val __withEvent_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("userAgendaConflicts", ObjectType.Builder("UserAgendaConflict").build().notNull().list()).selections(__userAgendaConflicts_2).build()
  )

  private val __response: List<CompiledSelection> = listOf(
    CompiledField.Builder("withEvent", ObjectType.Builder("WithEvent").build()).arguments(listOf(CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build())).selections(__withEvent_1).build()
  )

  /**
   * The sessionId variable is sent under the argument name _id, so renaming the variable must
   * still leave the argument named _id.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("response", ObjectType.Builder("Response").build().notNull()).arguments(listOf(CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build(), CompiledArgument.Builder("_id", CompiledVariable("sessionId")).build())).selections(__response).build()
  )
}
