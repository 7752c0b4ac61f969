/*
 * Describes the fields read for a single product: its media strings, an optional withEvent block
 * and two fragments on Core_Product whose fields are merged into one object. __root nests
 * __product under a required product field that takes three variables.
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
import com.dravono.apps.android.coreapi.fragment.selections.ProductBasicInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.ProductWithCommunitySelections
import com.dravono.apps.android.coreapi.fragment.selections.ProductWithEventSelections
import com.dravono.apps.android.coreapi.type.GraphQLString

object ProductQuerySelections {
  /**
   * withEvent is read through ProductWithEventSelections by way of a spread on
   * Core_ProductWithEvent, with __typename alongside for matching.
   */
  private val __withEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_ProductWithEvent", listOf("Core_ProductWithEvent")).selections(ProductWithEventSelections.__root).build()
  )

  /**
   * Both fragment spreads share the type condition Core_Product, so they apply to the same objects
   * and their fields combine. media is a required list of required strings, and withEvent may be
   * null.
   */
  private val __product: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("media", GraphQLString.type.notNull().list().notNull()).build(),
    CompiledField.Builder("withEvent", ObjectType.Builder("WithEvent").build()).selections(__withEvent).build(),
    CompiledFragment.Builder("Core_Product", listOf("Core_Product")).selections(ProductBasicInfoSelections.__root).build(),
    CompiledFragment.Builder("Core_Product", listOf("Core_Product")).selections(ProductWithCommunitySelections.__root).build()
  )

  /**
   * productId, eventId and eventIdExist come from variables. eventIdExist is spelled without the
   * trailing s that ProductViewQuerySelections uses for eventIdExists.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("product", ObjectType.Builder("Product").build().notNull()).arguments(listOf(CompiledArgument.Builder("productId", CompiledVariable("productId")).build(), CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build(), CompiledArgument.Builder("eventIdExist", CompiledVariable("eventIdExist")).build())).selections(__product).build()
  )
}
