/*
 * Describes the response of a mutation that takes the ids variable and returns a required list of
 * required notifications. For each notification, id is read only when its __typename is one of the
 * seven activity types listed in the fragment; any other type yields just __typename.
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

object MarkAsSeenMutationSelections {
  private val __onCore_ActivityInterface: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build()
  )

  private val __notifications: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_ActivityInterface", listOf("Core_ConnectionRequestActivity", "Core_ConnectionScanActivity", "Core_CustomActivity", "Core_ExhibitorMeetingAssignedActivity", "Core_ExhibitorMeetingUnassignedActivity", "Core_MeetingActivity", "Core_PlanningActivity")).selections(__onCore_ActivityInterface).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("notifications", ObjectType.Builder("Notification").build().notNull().list().notNull()).arguments(listOf(CompiledArgument.Builder("ids", CompiledVariable("ids")).build())).selections(__notifications).build()
  )
}
