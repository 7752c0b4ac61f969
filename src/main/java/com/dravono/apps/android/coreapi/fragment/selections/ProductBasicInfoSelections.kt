/*
 * Describes the basic data of a product: required id and name, optional image URL and description,
 * an optional category read by name, a required community read by id, and an optional bookmark
 * flag. The nested category and community sets are private and declared before __root so they are
 * initialized when __root is built.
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
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

object ProductBasicInfoSelections {
  /**
   * The category may be null, and so may its name.
   */
  private val __category: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLString.type).build()
  )

  /**
   * Only the community's id is read, so code that needs other community data must fetch it
   * separately.
   */
  private val __community: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  /**
   * isBookmarkedOnCommunityLevel is nullable, so readers must handle null as well as true and
   * false.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("imageUrl", GraphQLString.type).build(),
    CompiledField.Builder("description", GraphQLString.type).build(),
    CompiledField.Builder("category", ObjectType.Builder("Category").build()).selections(__category).build(),
    CompiledField.Builder("community", ObjectType.Builder("Community").build().notNull()).selections(__community).build(),
    CompiledField.Builder("isBookmarkedOnCommunityLevel", GraphQLBoolean.type).build()
  )
}
