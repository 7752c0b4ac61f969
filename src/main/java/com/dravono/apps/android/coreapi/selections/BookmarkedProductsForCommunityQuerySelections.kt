/*
 * Describes a query that reaches a community's bookmarked products. It runs through community(id:
 * $communityId), then a required products object, then a required bookmarks connection whose
 * fields come from ProductConnectionSelections.__root. The lists are declared innermost first so
 * each is initialized before use.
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
import com.dravono.apps.android.coreapi.fragment.selections.ProductConnectionSelections
import com.dravono.apps.android.coreapi.type.GraphQLString

object BookmarkedProductsForCommunityQuerySelections {
  /**
   * The fragment's fields apply only when __typename is Bookmarks.
   */
  private val __bookmarks_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Bookmarks", listOf("Bookmarks")).selections(ProductConnectionSelections.__root).build()
  )

  /**
   * The cursor argument is an object built in place rather than a single variable. Its after entry
   * takes $after, while first is the fixed literal 100, so every call sends first 100 and only
   * after varies.
   */
  private val __products_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("bookmarks", ObjectType.Builder("Bookmarks").build().notNull()).arguments(listOf(CompiledArgument.Builder("cursor", mapOf<String, Any>(Pair("after", CompiledVariable("after")), Pair("first", 100))).build())).selections(__bookmarks_2).build()
  )

  private val __community: List<CompiledSelection> = listOf(
    CompiledField.Builder("products", ObjectType.Builder("Products").build().notNull()).selections(__products_1).build()
  )

  /**
   * community is nullable, so products and bookmarks are read only when a community comes back.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("community", ObjectType.Builder("Community").build()).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("communityId")).build())).selections(__community).build()
  )
}
