/*
 * Describes a query that returns the user's agenda for one event as a list of planning items,
 * booked user meetings or booked exhibitor meetings. Each entry is resolved by __typename against
 * three fragments that share the Agenda condition but differ in possible types.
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
import com.dravono.apps.android.coreapi.fragment.selections.ProgramBasicInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.UserMeetingBookedSelections
import com.dravono.apps.android.coreapi.fragment.selections.ExhibitorMeetingBookedSelections

object MyScheduleQuerySelections {
  /**
   * For example, an entry with __typename Core_UserMeetingBooked gets only
   * UserMeetingBookedSelections. Core_Planning gets ProgramBasicInfoSelections,
   * Core_ExhibitorMeetingBooked gets ExhibitorMeetingBookedSelections, and any other type gets
   * only __typename.
   */
  private val __agenda: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Agenda", listOf("Core_Planning")).selections(ProgramBasicInfoSelections.__root).build(),
    CompiledFragment.Builder("Agenda", listOf("Core_UserMeetingBooked")).selections(UserMeetingBookedSelections.__root).build(),
    CompiledFragment.Builder("Agenda", listOf("Core_ExhibitorMeetingBooked")).selections(ExhibitorMeetingBookedSelections.__root).build()
  )

  /**
   * agenda is [Agenda!]!, keyed by eventId.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("agenda", ObjectType.Builder("Agenda").build().notNull().list().notNull()).arguments(listOf(CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build())).selections(__agenda).build()
  )
}
