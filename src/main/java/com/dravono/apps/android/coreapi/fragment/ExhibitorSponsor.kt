/*
 * Holds a sponsor's id and an optional exhibitor whose details come from the BasicExhibitorInfo
 * fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class ExhibitorSponsor(
  val id: String,
  val exhibitor: Exhibitor?,
) : Fragment.Data {
  data class Exhibitor(
    val __typename: String,
    val basicExhibitorInfo: com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo,
  )
}
