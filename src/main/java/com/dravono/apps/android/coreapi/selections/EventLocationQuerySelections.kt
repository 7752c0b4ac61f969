/*
 * Reads one event's `id` and its `locations.nodes`, each filled from the LocationFragment
 * fragment. The nested lists are declared before the list that holds them.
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
import com.dravono.apps.android.coreapi.fragment.selections.LocationFragmentSelections
import com.dravono.apps.android.coreapi.type.GraphQLString

object EventLocationQuerySelections {
  private val __nodes_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Node", listOf("Node")).selections(LocationFragmentSelections.__root).build()
  )

  /**
   * `nodes` is `[Node!]!`, so an event without locations still yields a list, which may be empty.
   */
  private val __locations_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes", ObjectType.Builder("Node").build().notNull().list().notNull()).selections(__nodes_2).build()
  )

  /**
   * `id` is read directly beside `locations`.
   */
  private val __event: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("locations", ObjectType.Builder("Locations").build().notNull()).selections(__locations_1).build()
  )

  /**
   * `locationId` is passed to `event` itself, not to `locations`, so any narrowing by location
   * happens on the server at that level.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("event", ObjectType.Builder("Event").build().notNull()).arguments(listOf(CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build(), CompiledArgument.Builder("locationId", CompiledVariable("locationId")).build())).selections(__event).build()
  )
}
