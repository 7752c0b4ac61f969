/*
 * Describes the response of a program bookmark toggle: a non-null planning object taking programId
 * and eventId variables, whose fields all come from the shared program fragment.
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
import com.dravono.apps.android.coreapi.fragment.selections.ProgramBasicInfoSelections
import com.dravono.apps.android.coreapi.type.GraphQLString

object ToggleBookmarkProgramMutationSelections {
  /**
   * __typename is selected beside the fragment so the runtime can match the object against the
   * Planning type condition. An object of another type yields only __typename.
   */
  private val __planning: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Planning", listOf("Planning")).selections(ProgramBasicInfoSelections.__root).build()
  )

  /**
   * Unlike the product and exhibitor toggles, no bookmark flag is listed here directly. Any such
   * field comes only through the program fragment.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("planning", ObjectType.Builder("Planning").build().notNull()).arguments(listOf(CompiledArgument.Builder("programId", CompiledVariable("programId")).build(), CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build())).selections(__planning).build()
  )
}
