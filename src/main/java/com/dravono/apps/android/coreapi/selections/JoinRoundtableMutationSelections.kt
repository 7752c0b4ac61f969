/*
 * Describes the response of a mutation that joins a roundtable given by the roundtableId variable.
 * The required response holds a required didJoin flag, nullable room data and a nullable entity.
 * The room data has one concrete type condition selecting apiKey, sessionId and token, all
 * required strings, and the entity is read through MeetingWithBasicAgendaConflictSelections when
 * its type is Core_Meeting. Leaf lists come first so that __response and __root, which reference
 * them, see them initialised.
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
import com.dravono.apps.android.coreapi.fragment.selections.MeetingWithBasicAgendaConflictSelections
import com.dravono.apps.android.coreapi.type.GraphQLBoolean

object JoinRoundtableMutationSelections {
  private val __onCore_VonageRoundtableRoomData: List<CompiledSelection> = listOf(
    CompiledField.Builder("apiKey", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("sessionId", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("token", GraphQLString.type.notNull()).build()
  )

  private val __roomData: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_VonageRoundtableRoomData", listOf("Core_VonageRoundtableRoomData")).selections(__onCore_VonageRoundtableRoomData).build()
  )

  private val __entity: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Entity", listOf("Core_Meeting")).selections(MeetingWithBasicAgendaConflictSelections.__root).build()
  )

  private val __response: List<CompiledSelection> = listOf(
    CompiledField.Builder("didJoin", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("roomData", ObjectType.Builder("RoomData").build()).selections(__roomData).build(),
    CompiledField.Builder("entity", ObjectType.Builder("Entity").build()).selections(__entity).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("response", ObjectType.Builder("Response").build().notNull()).arguments(listOf(CompiledArgument.Builder("roundtableId", CompiledVariable("roundtableId")).build())).selections(__response).build()
  )
}
