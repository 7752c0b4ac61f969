/*
 * Describes a response that walks from an exhibitor, looked up by the exhibitorId variable, to its
 * events connection and to the id of each event node. The events field carries a fixed argument,
 * so at most one node is requested. Both exhibitor and events are nullable, and the node ids are
 * read only when the events object's __typename is Core_EventsConnection.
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
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

object FirstEventIdInWhichExhibitorParticipatesQuerySelections {
  private val __nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  private val __onCore_EventsConnection: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes", ObjectType.Builder("Node").build().notNull().list().notNull()).selections(__nodes).build()
  )

  private val __events: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_EventsConnection", listOf("Core_EventsConnection")).selections(__onCore_EventsConnection).build()
  )

  private val __exhibitor: List<CompiledSelection> = listOf(
    CompiledField.Builder("events", ObjectType.Builder("Events").build()).arguments(listOf(CompiledArgument.Builder("first", 1).build())).selections(__events).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("exhibitor", ObjectType.Builder("Exhibitor").build()).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("exhibitorId")).build())).selections(__exhibitor).build()
  )
}
