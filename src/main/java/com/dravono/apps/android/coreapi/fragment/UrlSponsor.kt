/*
 * Holds a sponsor entry whose only required field is id.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class UrlSponsor(
  val id: String,
  val name: String?,
  val logoUrl: String?,
  val url: String?,
) : Fragment.Data {
}
