/*
 * Describes the response of an operation on the event root field, which takes no arguments, and on
 * its nullable availableMeetingSlots connection. Each slot in nodes is read through the shared
 * MeetingSlotSelections tree, with a required totalCount beside it. The private lists are built
 * before __root, which depends on them, because object properties initialise in declaration order.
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
import com.dravono.apps.android.coreapi.fragment.selections.MeetingSlotSelections
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object FirstAvailableMeetingSlotQuerySelections {
  private val __nodes_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Node", listOf("Node")).selections(MeetingSlotSelections.__root).build()
  )

  private val __availableMeetingSlots_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes", ObjectType.Builder("Node").build().notNull().list().notNull()).selections(__nodes_2).build(),
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build()
  )

  private val __event: List<CompiledSelection> = listOf(
    CompiledField.Builder("availableMeetingSlots", ObjectType.Builder("AvailableMeetingSlots").build()).selections(__availableMeetingSlots_1).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("event", ObjectType.Builder("Event").build().notNull()).selections(__event).build()
  )
}
