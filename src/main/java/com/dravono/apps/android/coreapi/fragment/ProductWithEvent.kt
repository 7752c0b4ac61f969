package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class ProductWithEvent(
  val __typename: String,
  val productBasicInfoWithEvent: com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent,
) : Fragment.Data {
}
