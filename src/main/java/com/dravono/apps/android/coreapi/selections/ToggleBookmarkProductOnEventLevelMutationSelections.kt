/*
 * Describes the response of an event-level product bookmark toggle: a non-null product taking
 * productId and eventId variables. Its id is read together with a nullable withEvent object, whose
 * isBookmarked flag is non-null.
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
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLString

object ToggleBookmarkProductOnEventLevelMutationSelections {
  /**
   * isBookmarked is non-null here, unlike the exhibitor variant. A missing flag is invalid, but a
   * null withEvent around it is still allowed.
   */
  private val __withEvent_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("isBookmarked", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * withEvent takes no argument of its own and relies on the eventId given to the root product
   * field.
   */
  private val __product: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("withEvent", ObjectType.Builder("WithEvent").build()).selections(__withEvent_1).build()
  )

  /**
   * productId and eventId are both bound from operation variables of the same names, in that
   * order.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("product", ObjectType.Builder("Product").build().notNull()).arguments(listOf(CompiledArgument.Builder("productId", CompiledVariable("productId")).build(), CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build())).selections(__product).build()
  )
}
