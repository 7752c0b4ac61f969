package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class ProductWithCommunity(
  val __typename: String,
  val productBasicInfo: com.dravono.apps.android.coreapi.fragment.ProductBasicInfo,
) : Fragment.Data {
}
