/*
 * Holds a community's id and name, with optional banner and logo URLs.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class BasicCommunity(
  val id: String,
  val name: String,
  val bannerImageUrl: String?,
  val logoUrl: String?,
) : Fragment.Data {
}
