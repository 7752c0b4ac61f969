/*
 * Describes a mutation result: user(communityId: $communityId) returns a required User whose
 * fields come from BasicPersonInfoSelections.__root through a fragment.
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
import com.dravono.apps.android.coreapi.fragment.selections.BasicPersonInfoSelections
import com.dravono.apps.android.coreapi.type.GraphQLString

object ApplyCommunityProfileMutationSelections {
  /**
   * __typename must be User for the fragment's fields to apply, since User is its only possible
   * type.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("User", listOf("User")).selections(BasicPersonInfoSelections.__root).build()
  )

  /**
   * The argument name and the variable name are both communityId, and user is typed User!.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("user", ObjectType.Builder("User").build().notNull()).arguments(listOf(CompiledArgument.Builder("communityId", CompiledVariable("communityId")).build())).selections(__user).build()
  )
}
