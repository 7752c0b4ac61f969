/*
 * Selects only `events.totalCount`, with no arguments, so every execution reads the same field.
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

object CheckSuggestedEventsCountQuerySelections {
  private val __events: List<CompiledSelection> = listOf(
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build()
  )

  /**
   * `events` is nullable while `totalCount` is `Int!`, so a result may lack the events object but
   * never holds one without a count.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("events", ObjectType.Builder("Events").build()).selections(__events).build()
  )
}
