/*
 * Holds an exhibitor's required id, name and community id, with optional description, logo, type,
 * group name, banner image and community-level bookmark flag.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class BasicExhibitorInfo(
  val id: String,
  val name: String,
  val description: String?,
  val logoUrl: String?,
  val type: String?,
  val groupBy: GroupBy?,
  val banner: Banner?,
  val community: Community,
  val isBookmarkedOnCommunityLevel: Boolean?,
) : Fragment.Data {
  data class GroupBy(
    val name: String?,
  )

  data class Banner(
    val imageUrl: String?,
  )

  data class Community(
    val id: String,
  )
}
