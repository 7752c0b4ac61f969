/*
 * Data model that extends ProductBasicInfo with an optional withEvent part, which holds a required
 * bookmark flag and a list of exhibitors, each carrying BasicEventExhibitorInfo.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class ProductBasicInfoWithEvent(
  val __typename: String,
  val withEvent: WithEvent?,
  val productBasicInfo: com.dravono.apps.android.coreapi.fragment.ProductBasicInfo,
) : Fragment.Data {
  data class WithEvent(
    val isBookmarked: Boolean,
    val exhibitors: List<Exhibitor>,
  )

  data class Exhibitor(
    val __typename: String,
    val basicEventExhibitorInfo: com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo,
  )
}
