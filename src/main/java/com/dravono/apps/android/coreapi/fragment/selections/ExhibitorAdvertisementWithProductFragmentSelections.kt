/*
 * Selects an advertisement that links to a product: its id, a non-null image URL and a non-null
 * product. The product is read through `ProductBasicInfoWithEventSelections`.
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
import com.dravono.apps.android.coreapi.fragment.selections.ProductBasicInfoWithEventSelections
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

object ExhibitorAdvertisementWithProductFragmentSelections {
  /**
   * `__typename` is selected so the `Product` fragment can be matched before the
   * `ProductBasicInfoWithEventSelections` fields are merged in.
   */
  private val __product: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Product", listOf("Product")).selections(ProductBasicInfoWithEventSelections.__root).build()
  )

  /**
   * All three fields are non-null, so a missing `imageUrl` or `product` fails the read for the
   * whole advertisement.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("imageUrl", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("product", ObjectType.Builder("Product").build().notNull()).selections(__product).build()
  )
}
