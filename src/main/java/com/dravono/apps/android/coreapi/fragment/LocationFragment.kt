/*
 * Describes a location by id, name and optional category, with each exhibitor booth there carried
 * as the BasicEventExhibitorInfo fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class LocationFragment(
  val id: String,
  val name: String,
  val category: String?,
  val boothOfExhibitors: List<BoothOfExhibitor>,
) : Fragment.Data {
  data class BoothOfExhibitor(
    val __typename: String,
    val basicEventExhibitorInfo: com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo,
  )
}
