/*
 * Holds Apollo's selection tree for a session rating mutation. It returns a nullable evaluation
 * object for the given planning, of which only comment and grade are read.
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
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object RateSessionMutationSelections {
  /**
   * grade is read as a nullable Int and comment as a nullable String, so the returned evaluation
   * may carry either, both or neither.
   */
  private val __evaluation: List<CompiledSelection> = listOf(
    CompiledField.Builder("comment", GraphQLString.type).build(),
    CompiledField.Builder("grade", GraphQLInt.type).build()
  )

  /**
   * Argument names differ from the variable names: planningId is fed from $sessionId, grade from
   * $rate and comment from $message. Renaming a variable must therefore change the
   * CompiledVariable here, not the argument name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("evaluation", ObjectType.Builder("Evaluation").build()).arguments(listOf(CompiledArgument.Builder("planningId", CompiledVariable("sessionId")).build(), CompiledArgument.Builder("grade", CompiledVariable("rate")).build(), CompiledArgument.Builder("comment", CompiledVariable("message")).build(), CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build())).selections(__evaluation).build()
  )
}
