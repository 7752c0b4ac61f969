/*
 * Holds an event advertisement's __typename, with each type-specific fragment left null unless
 * __typename matched that fragment's type when read.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class EventAdvertisementFragment(
  val __typename: String,
  val eventAdvertisementWithExhibitorFragment: com.dravono.apps.android.coreapi.fragment.EventAdvertisementWithExhibitorFragment?,
  val eventAdvertisementWithRedirectUrlFragment: com.dravono.apps.android.coreapi.fragment.EventAdvertisementWithRedirectUrlFragment?,
) : Fragment.Data {
}
