/*
 * Data model for the ProductBasicInfo fragment: required id, name and community id, with an
 * optional image, description, category name and bookmark flag.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class ProductBasicInfo(
  val id: String,
  val name: String,
  val imageUrl: String?,
  val description: String?,
  val category: Category?,
  val community: Community,
  val isBookmarkedOnCommunityLevel: Boolean?,
) : Fragment.Data {
  data class Category(
    val name: String?,
  )

  data class Community(
    val id: String,
  )
}
