/*
 * Describes the response of a query that looks up one meeting, with all of its fields delegated to
 * MeetingWithBasicAgendaConflictSelections when the response's __typename matches Response.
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
import com.dravono.apps.android.coreapi.fragment.selections.MeetingWithBasicAgendaConflictSelections
import com.dravono.apps.android.coreapi.type.GraphQLString

object MeetingDetailsQuerySelections {
  private val __response: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Response", listOf("Response")).selections(MeetingWithBasicAgendaConflictSelections.__root).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("response", ObjectType.Builder("Response").build().notNull()).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("meetingId")).build())).selections(__response).build()
  )
}
