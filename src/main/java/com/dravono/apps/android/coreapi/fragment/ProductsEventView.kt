/*
 * Holds a product event view: __typename, a category whose product-category part is present only
 * for Core_ProductCategory typenames, and EventView data from the same object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class ProductsEventView(
  val __typename: String,
  val category: Category,
  val eventView: com.dravono.apps.android.coreapi.fragment.EventView,
) : Fragment.Data {
  data class Category(
    val __typename: String,
    val onCore_ProductCategory: OnCore_ProductCategory?,
  )

  data class OnCore_ProductCategory(
    val __typename: String,
    val productCategory: com.dravono.apps.android.coreapi.fragment.ProductCategory,
  )
}
