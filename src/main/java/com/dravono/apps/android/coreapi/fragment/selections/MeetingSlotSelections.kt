/*
 * Describes the fields read for a meeting slot: a required id, required beginsAt and endsAt times
 * as Core_DateTime values, and an optional meetingPlace whose contents come from
 * MeetingPlaceSelections. __root is the public selection list, and __meetingPlace is its private
 * nested selection set. __meetingPlace must stay above __root, because Kotlin initializes object
 * properties top to bottom and __root reads it while being built.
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
import com.dravono.apps.android.coreapi.fragment.selections.MeetingPlaceSelections
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

object MeetingSlotSelections {
  /**
   * Selecting __typename alongside the MeetingPlace fragment lets the reader check the returned
   * object's concrete type before it applies the fragment's fields.
   */
  private val __meetingPlace: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("MeetingPlace", listOf("MeetingPlace")).selections(MeetingPlaceSelections.__root).build()
  )

  /**
   * meetingPlace has no notNull wrapper, so a slot without a place is valid, while a missing id,
   * beginsAt or endsAt is not.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("beginsAt", Core_DateTime.type.notNull()).build(),
    CompiledField.Builder("endsAt", Core_DateTime.type.notNull()).build(),
    CompiledField.Builder("meetingPlace", ObjectType.Builder("MeetingPlace").build()).selections(__meetingPlace).build()
  )
}
