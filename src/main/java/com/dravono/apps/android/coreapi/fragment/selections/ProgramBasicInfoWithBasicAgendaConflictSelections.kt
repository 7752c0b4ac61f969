/*
 * Adds the user's agenda conflicts to the basic program fields. The root reads withEvent(eventId)
 * to get the conflict list. It then merges in ProgramBasicInfoSelections.__root for Core_Planning
 * objects, whose own withEvent uses the same name and argument, so both sets of subfields resolve
 * to the same field key.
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
import com.dravono.apps.android.coreapi.fragment.selections.ProgramBasicInfoSelections
import com.dravono.apps.android.coreapi.type.GraphQLString

object ProgramBasicInfoWithBasicAgendaConflictSelections {
  /**
   * Shared by both conflict fragments: only the non-null string id is read for a conflicting item.
   */
  private val __id: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build()
  )

  /**
   * A conflict may be a Core_Meeting or a Core_Planning. Either one gives its id; any other type
   * gives only __typename.
   */
  private val __userAgendaConflicts_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_Meeting", listOf("Core_Meeting")).selections(__id).build(),
    CompiledFragment.Builder("Core_Planning", listOf("Core_Planning")).selections(__id).build()
  )

  /**
   * [UserAgendaConflict!]: a null list and an empty list are both allowed, but individual entries
   * must be non-null.
   */
  private val __withEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder("userAgendaConflicts", ObjectType.Builder("UserAgendaConflict").build().notNull().list()).selections(__userAgendaConflicts_1).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("withEvent", ObjectType.Builder("WithEvent").build()).arguments(listOf(CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build())).selections(__withEvent).build(),
    CompiledFragment.Builder("Core_Planning", listOf("Core_Planning")).selections(ProgramBasicInfoSelections.__root).build()
  )
}
