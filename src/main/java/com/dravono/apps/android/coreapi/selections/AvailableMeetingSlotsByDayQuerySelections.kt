/*
 * Describes a query that passes five variables to the event field and reads, for that event, a
 * list of available slot counts per day. Nesting runs event, then availableMeetingSlotsByDay, then
 * day and slotsCount. The innermost list is declared first so each list exists before it is
 * embedded.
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
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object AvailableMeetingSlotsByDayQuerySelections {
  /**
   * Each entry pairs a Core_DateTime day with an Int slotsCount, and both are non-null.
   */
  private val __availableMeetingSlotsByDay_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("day", Core_DateTime.type.notNull()).build(),
    CompiledField.Builder("slotsCount", GraphQLInt.type.notNull()).build()
  )

  /**
   * The list is typed [AvailableMeetingSlotsByDay!], so it may be null as a whole but never holds
   * null entries.
   */
  private val __event: List<CompiledSelection> = listOf(
    CompiledField.Builder("availableMeetingSlotsByDay", ObjectType.Builder("AvailableMeetingSlotsByDay").build().notNull().list()).selections(__availableMeetingSlotsByDay_1).build()
  )

  /**
   * The arguments keep the order eventId, dateRange, exhibitorIds, peopleIds, timezone, each bound
   * to the variable of the same name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("event", ObjectType.Builder("Event").build().notNull()).arguments(listOf(CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build(), CompiledArgument.Builder("dateRange", CompiledVariable("dateRange")).build(), CompiledArgument.Builder("exhibitorIds", CompiledVariable("exhibitorIds")).build(), CompiledArgument.Builder("peopleIds", CompiledVariable("peopleIds")).build(), CompiledArgument.Builder("timezone", CompiledVariable("timezone")).build())).selections(__event).build()
  )
}
