/*
 * Builds the Apollo compiled selection tree for a query that reads `products` for one event and,
 * inside it, the `bookmarks` page, whose fields come from the shared ProductConnectionWithEvent
 * fragment. The lists nest bottom-up: `__root` selects `products`, `products` selects `bookmarks`,
 * and `bookmarks` spreads the fragment.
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
import com.dravono.apps.android.coreapi.fragment.selections.ProductConnectionWithEventSelections
import com.dravono.apps.android.coreapi.type.GraphQLString

/**
 * Properties initialise top to bottom, so each nested list is declared before the list that embeds
 * it.
 */
object BookmarkedProductsForEventQuerySelections {
  private val __bookmarks_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Bookmarks", listOf("Bookmarks")).selections(ProductConnectionWithEventSelections.__root).build()
  )

  /**
   * The `cursor` argument is an input object with one key, `after`, bound to the `after` variable
   * when the query runs.
   */
  private val __products: List<CompiledSelection> = listOf(
    CompiledField.Builder("bookmarks", ObjectType.Builder("Bookmarks").build().notNull()).arguments(listOf(CompiledArgument.Builder("cursor", mapOf<String, CompiledVariable>(Pair("after", CompiledVariable("after")))).build())).selections(__bookmarks_1).build()
  )

  /**
   * `sort` is a literal one-entry list, `[{field: CATEGORY_PATH}]`, so the order is fixed here and
   * only `eventId` and `after` vary between calls.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("products", ObjectType.Builder("Products").build().notNull()).arguments(listOf(CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build(), CompiledArgument.Builder("sort", listOf(mapOf<String, String>(Pair("field", "CATEGORY_PATH")))).build())).selections(__products).build()
  )
}
