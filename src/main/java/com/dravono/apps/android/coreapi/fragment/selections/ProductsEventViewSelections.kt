/*
 * Declares the fields read for a product-list event view, as Apollo compiled selection lists. The
 * root list asks for __typename, a non-null category object, and the shared
 * EventViewSelections.__root fields, which apply only when the runtime type is
 * Core_EventProductListView. The category branch passes through two nested Core_ProductCategory
 * fragments before it reaches ProductCategorySelections.__root.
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
import com.dravono.apps.android.coreapi.fragment.selections.EventViewSelections
import com.dravono.apps.android.coreapi.fragment.selections.ProductCategorySelections
import com.dravono.apps.android.coreapi.type.GraphQLString

object ProductsEventViewSelections {
  /**
   * Innermost level of the category branch, where the shared product category fields are merged in
   * under a Core_ProductCategory type condition.
   */
  private val __onCore_ProductCategory: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_ProductCategory", listOf("Core_ProductCategory")).selections(ProductCategorySelections.__root).build()
  )

  /**
   * Wraps the level above in one more Core_ProductCategory condition. A category whose __typename
   * is anything else therefore yields only its typename.
   */
  private val __category: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_ProductCategory", listOf("Core_ProductCategory")).selections(__onCore_ProductCategory).build()
  )

  /**
   * __typename is listed first in each level so the runtime can test the fragment conditions below
   * it against the concrete type.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("category", ObjectType.Builder("Category").build().notNull()).selections(__category).build(),
    CompiledFragment.Builder("Core_EventProductListView", listOf("Core_EventProductListView")).selections(EventViewSelections.__root).build()
  )
}
