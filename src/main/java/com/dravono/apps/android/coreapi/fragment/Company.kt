/*
 * Holds a company's required id with optional descriptive strings, an optional tag list and a user
 * status string.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class Company(
  val id: String,
  val name: String?,
  val description: String?,
  val industry: String?,
  val websiteUrl: String?,
  val logoUrl: String?,
  val size: String?,
  val tags: List<String>?,
  val userStatus: String?,
) : Fragment.Data {
}
