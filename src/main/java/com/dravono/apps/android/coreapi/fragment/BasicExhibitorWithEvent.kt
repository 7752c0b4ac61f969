/*
 * Holds an optional bookmark flag and a required list of booths, each with an id and an optional
 * name.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class BasicExhibitorWithEvent(
  val isBookmarked: Boolean?,
  val booths: List<Booth>,
) : Fragment.Data {
  data class Booth(
    val id: String,
    val name: String?,
  )
}
