/*
 * Data model for product details: required lists of fields, exhibitors and similar products, each
 * entry pairing __typename with a nested fragment (FieldUnion, BasicExhibitorInfo or
 * ProductBasicInfo).
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class ProductWithCommunity(
  val fields: List<Field>,
  val exhibitors: List<Exhibitor>,
  val similarProducts: List<SimilarProduct>,
) : Fragment.Data {
  data class Field(
    val __typename: String,
    val fieldUnion: com.dravono.apps.android.coreapi.fragment.FieldUnion,
  )

  data class Exhibitor(
    val __typename: String,
    val basicExhibitorInfo: com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo,
  )

  data class SimilarProduct(
    val __typename: String,
    val productBasicInfo: com.dravono.apps.android.coreapi.fragment.ProductBasicInfo,
  )
}
