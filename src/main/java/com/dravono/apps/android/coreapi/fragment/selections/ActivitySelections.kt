/*
 * Lists the selections of a polymorphic activity: __typename plus seven inline fragments, one per
 * concrete activity type, each reusing another object's root list. At run time the __typename of a
 * returned object decides which fragment's fields apply, so an object typed Core_MeetingActivity
 * takes only MeetingActivitySelections' fields. Reading another object's __root initialises that
 * object first, so a chain of such references must not loop back to this object, or a list would
 * still be null when read.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.ConnectionActivitySelections
import com.dravono.apps.android.coreapi.fragment.selections.CustomActivitySelections
import com.dravono.apps.android.coreapi.fragment.selections.ExhibitorMeetingAssignedActivitySelections
import com.dravono.apps.android.coreapi.fragment.selections.ExhibitorMeetingUnassignedActivitySelections
import com.dravono.apps.android.coreapi.fragment.selections.MeetingActivitySelections
import com.dravono.apps.android.coreapi.fragment.selections.ScannedConnectionActivitySelections
import com.dravono.apps.android.coreapi.fragment.selections.SessionActivitySelections
import com.dravono.apps.android.coreapi.type.GraphQLString

object ActivitySelections {
  /**
   * __typename is non-null and listed first because fragment matching compares it with each
   * possibleTypes list; an object whose type is in none of the seven lists yields only __typename
   * and no other fields.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_ConnectionRequestActivity", listOf("Core_ConnectionRequestActivity")).selections(ConnectionActivitySelections.__root).build(),
    CompiledFragment.Builder("Core_ConnectionScanActivity", listOf("Core_ConnectionScanActivity")).selections(ScannedConnectionActivitySelections.__root).build(),
    CompiledFragment.Builder("Core_PlanningActivity", listOf("Core_PlanningActivity")).selections(SessionActivitySelections.__root).build(),
    CompiledFragment.Builder("Core_CustomActivity", listOf("Core_CustomActivity")).selections(CustomActivitySelections.__root).build(),
    CompiledFragment.Builder("Core_MeetingActivity", listOf("Core_MeetingActivity")).selections(MeetingActivitySelections.__root).build(),
    CompiledFragment.Builder("Core_ExhibitorMeetingUnassignedActivity", listOf("Core_ExhibitorMeetingUnassignedActivity")).selections(ExhibitorMeetingUnassignedActivitySelections.__root).build(),
    CompiledFragment.Builder("Core_ExhibitorMeetingAssignedActivity", listOf("Core_ExhibitorMeetingAssignedActivity")).selections(ExhibitorMeetingAssignedActivitySelections.__root).build()
  )
}
