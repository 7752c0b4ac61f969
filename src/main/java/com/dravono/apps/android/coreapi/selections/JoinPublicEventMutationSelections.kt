/*
 * Describes the payload of a mutation that joins an event by the eventId variable, in the same
 * shape as the organization-event join: a required payload, a nullable event and a nullable list
 * of non-null errors. The event fields come from EventBasicInfoSelections and the error fields
 * from PayloadErrorSelections, each read only when the matching __typename check passes.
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
import com.dravono.apps.android.coreapi.fragment.selections.EventBasicInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.PayloadErrorSelections

object JoinPublicEventMutationSelections {
  private val __event: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Event", listOf("Core_Event")).selections(EventBasicInfoSelections.__root).build()
  )

  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Error", listOf("Error")).selections(PayloadErrorSelections.__root).build()
  )

  private val __payload: List<CompiledSelection> = listOf(
    CompiledField.Builder("event", ObjectType.Builder("Event").build()).selections(__event).build(),
    CompiledField.Builder("errors", ObjectType.Builder("Error").build().notNull().list()).selections(__errors).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("payload", ObjectType.Builder("Payload").build().notNull()).arguments(listOf(CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build())).selections(__payload).build()
  )
}
