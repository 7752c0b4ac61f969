/*
 * Holds product data read together with its event: a nullable bookmark flag plus field, exhibitor
 * and similar-product lists, where each list entry keeps its __typename and wraps one fragment's
 * data object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class ProductWithEvent(
  val isBookmarked: Boolean?,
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
    val basicEventExhibitorInfo: com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo,
  )

  data class SimilarProduct(
    val __typename: String,
    val productBasicInfoWithEvent: com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent,
  )
}
