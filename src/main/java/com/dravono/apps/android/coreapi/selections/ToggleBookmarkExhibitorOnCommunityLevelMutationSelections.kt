/*
 * Describes the response of a community-level exhibitor bookmark toggle: a non-null exhibitor,
 * requested with the exhibitorId variable, from which its id and bookmark flag are read back.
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
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLString

object ToggleBookmarkExhibitorOnCommunityLevelMutationSelections {
  /**
   * isBookmarkedOnCommunityLevel is nullable here, unlike the product flag of the same name, so a
   * null value is accepted.
   */
  private val __exhibitor: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("isBookmarkedOnCommunityLevel", GraphQLBoolean.type).build()
  )

  /**
   * No argument carries a target value, only exhibitorId, so the flag in the response is the only
   * report of the resulting state.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("exhibitor", ObjectType.Builder("Exhibitor").build().notNull()).arguments(listOf(CompiledArgument.Builder("exhibitorId", CompiledVariable("exhibitorId")).build())).selections(__exhibitor).build()
  )
}
