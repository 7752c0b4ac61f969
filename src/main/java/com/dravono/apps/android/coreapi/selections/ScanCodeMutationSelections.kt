/*
 * Holds Apollo's selection tree for the code scanning mutation: a non-null result field taking
 * code, eventId and connectionData, whose contents come from the ScanCodeResult fragment.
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
import com.dravono.apps.android.coreapi.fragment.selections.ScanCodeResultSelections
import com.dravono.apps.android.coreapi.type.GraphQLString

object ScanCodeMutationSelections {
  /**
   * __typename is selected with the fragment so Apollo can match the returned object against the
   * fragment's Result type condition.
   */
  private val __result: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Result", listOf("Result")).selections(ScanCodeResultSelections.__root).build()
  )

  /**
   * connectionData is bound to a variable like the other two arguments, so its value and shape
   * come entirely from the caller's variables.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("result", ObjectType.Builder("Result").build().notNull()).arguments(listOf(CompiledArgument.Builder("code", CompiledVariable("code")).build(), CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build(), CompiledArgument.Builder("connectionData", CompiledVariable("connectionData")).build())).selections(__result).build()
  )
}
