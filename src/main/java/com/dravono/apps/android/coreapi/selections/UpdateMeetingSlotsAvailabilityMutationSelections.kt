/*
 * Describes the response of a range availability mutation: hostMeetings takes eventId, startsAt,
 * endsAt and isAvailable variables and yields a nullable list of non-null host meetings. Each
 * entry's ID and non-null isAvailable flag are read back.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID

object UpdateMeetingSlotsAvailabilityMutationSelections {
  /**
   * The same two fields are selected as in the single-slot variant, but here they repeat for every
   * list element.
   */
  private val __hostMeetings: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("isAvailable", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * notNull().list() lets the list be null while every element in it must be present. A time range
   * replaces the single slotId argument.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("hostMeetings", ObjectType.Builder("HostMeeting").build().notNull().list()).arguments(listOf(CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build(), CompiledArgument.Builder("startsAt", CompiledVariable("startsAt")).build(), CompiledArgument.Builder("endsAt", CompiledVariable("endsAt")).build(), CompiledArgument.Builder("isAvailable", CompiledVariable("isAvailable")).build())).selections(__hostMeetings).build()
  )
}
