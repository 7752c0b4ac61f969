/*
 * Gives Apollo the selection tree for reading the id of an event's eventPerson: the non-null event
 * field, its nullable eventPerson, and that person's non-null id.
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
import com.dravono.apps.android.coreapi.type.GraphQLString

object SelfEventPersonIdQuerySelections {
  private val __eventPerson_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build()
  )

  private val __event: List<CompiledSelection> = listOf(
    CompiledField.Builder("eventPerson", ObjectType.Builder("EventPerson").build()).selections(__eventPerson_1).build()
  )

  /**
   * The argument is named _id while the variable is eventId. eventPerson may be null, so a caller
   * gets either an id or no person at all.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("event", ObjectType.Builder("Event").build().notNull()).arguments(listOf(CompiledArgument.Builder("_id", CompiledVariable("eventId")).build())).selections(__event).build()
  )
}
