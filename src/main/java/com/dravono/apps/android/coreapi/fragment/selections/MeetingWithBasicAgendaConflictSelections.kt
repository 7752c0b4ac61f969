/*
 * Describes a Core_Meeting together with the entries that clash with it in the user's agenda.
 * __root selects __typename, the userAgendaConflicts list and, when the object is a Core_Meeting,
 * every field of MeetingSelections. Each conflict is polymorphic: __userAgendaConflicts reads its
 * __typename and then takes only its id, through whichever of the Core_Meeting or Core_Planning
 * fragments matches that type.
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
import com.dravono.apps.android.coreapi.fragment.selections.MeetingSelections
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

object MeetingWithBasicAgendaConflictSelections {
  /**
   * Only the id of a conflicting meeting is read, not its full MeetingSelections fields.
   */
  private val __onCore_Meeting: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  private val __onCore_Planning: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  /**
   * A conflict whose type is neither Core_Meeting nor Core_Planning yields only __typename, since
   * neither fragment applies to it.
   */
  private val __userAgendaConflicts: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_Meeting", listOf("Core_Meeting")).selections(__onCore_Meeting).build(),
    CompiledFragment.Builder("Core_Planning", listOf("Core_Planning")).selections(__onCore_Planning).build()
  )

  /**
   * The notNull().list() wrapping lets the list itself be null but forbids null elements: null or
   * [meeting, planning] satisfy it, [meeting, null] does not.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("userAgendaConflicts", ObjectType.Builder("UserAgendaConflict").build().notNull().list()).selections(__userAgendaConflicts).build(),
    CompiledFragment.Builder("Core_Meeting", listOf("Core_Meeting")).selections(MeetingSelections.__root).build()
  )
}
