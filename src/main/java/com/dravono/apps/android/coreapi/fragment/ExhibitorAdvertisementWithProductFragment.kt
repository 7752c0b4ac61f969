/*
 * Holds an advertisement that links a required image and id to a required product, which embeds
 * the ProductBasicInfoWithEvent fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class ExhibitorAdvertisementWithProductFragment(
  val id: String,
  val imageUrl: String,
  val product: Product,
) : Fragment.Data {
  data class Product(
    val __typename: String,
    val productBasicInfoWithEvent: com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent,
  )
}
