/*
 * Describes a query that loads the views of one community: it reads the community by the
 * communityId variable and walks community, contents and views down to the fields of
 * MyCommunityViewSelections. Both community and contents may be null, so the views list is reached
 * only when both are present.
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
import com.dravono.apps.android.coreapi.fragment.selections.MyCommunityViewSelections
import com.dravono.apps.android.coreapi.type.GraphQLString

object MyCommunityViewQuerySelections {
  /**
   * Each view carries __typename plus the shared view fragment.
   */
  private val __views_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("View", listOf("View")).selections(MyCommunityViewSelections.__root).build()
  )

  /**
   * views is [View!]!: required, with no null entries.
   */
  private val __contents_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("views", ObjectType.Builder("View").build().notNull().list().notNull()).selections(__views_2).build()
  )

  private val __community: List<CompiledSelection> = listOf(
    CompiledField.Builder("contents", ObjectType.Builder("Contents").build()).selections(__contents_1).build()
  )

  /**
   * The argument named id reads the variable communityId.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("community", ObjectType.Builder("Community").build()).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("communityId")).build())).selections(__community).build()
  )
}
