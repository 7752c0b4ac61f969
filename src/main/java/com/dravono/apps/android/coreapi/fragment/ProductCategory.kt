/*
 * Data model for the ProductCategory fragment: a required id and name, with an optional color and
 * imageUrl.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class ProductCategory(
  val id: String,
  val name: String,
  val color: String?,
  val imageUrl: String?,
) : Fragment.Data {
}
