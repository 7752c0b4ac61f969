/*
 * Describes a query for a user's matchmaking tags. criteria is read with the userId variable and
 * yields lookingForTags when its __typename is Core_SelfUser. For any other type, or when criteria
 * is null, no tags are read.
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

object MyMatchmakingCriteriaQuerySelections {
  /**
   * lookingForTags is [String!]!: a required list of non-null strings.
   */
  private val __onCore_SelfUser: List<CompiledSelection> = listOf(
    CompiledField.Builder("lookingForTags", GraphQLString.type.notNull().list().notNull()).build()
  )

  /**
   * __typename decides whether the Core_SelfUser branch applies.
   */
  private val __criteria: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_SelfUser", listOf("Core_SelfUser")).selections(__onCore_SelfUser).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("criteria", ObjectType.Builder("Criteria").build()).arguments(listOf(CompiledArgument.Builder("userId", CompiledVariable("userId")).build())).selections(__criteria).build()
  )
}
