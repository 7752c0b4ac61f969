/*
 * Selects the basic fields of an exhibitor: id, name, description, logoUrl, a type string, a
 * bookmark flag and three small nested objects, groupBy, banner and community. Each nested object
 * has its own private list declared above __root, since __root captures them when the object
 * initialises.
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

object BasicExhibitorInfoSelections {
  private val __groupBy: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLString.type).build()
  )

  private val __banner: List<CompiledSelection> = listOf(
    CompiledField.Builder("imageUrl", GraphQLString.type).build()
  )

  /**
   * Only the community id is read, and community is marked non-null in __root, so a response
   * without it fails this fragment.
   */
  private val __community: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  /**
   * type here is a plain nullable string, unlike the type object selected in
   * BasicEventPersonInfoSelections; isBookmarkedOnCommunityLevel is nullable, so a missing flag
   * reads as null rather than false.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("description", GraphQLString.type).build(),
    CompiledField.Builder("logoUrl", GraphQLString.type).build(),
    CompiledField.Builder("type", GraphQLString.type).build(),
    CompiledField.Builder("groupBy", ObjectType.Builder("GroupBy").build()).selections(__groupBy).build(),
    CompiledField.Builder("banner", ObjectType.Builder("Banner").build()).selections(__banner).build(),
    CompiledField.Builder("community", ObjectType.Builder("Community").build().notNull()).selections(__community).build(),
    CompiledField.Builder("isBookmarkedOnCommunityLevel", GraphQLBoolean.type).build()
  )
}
