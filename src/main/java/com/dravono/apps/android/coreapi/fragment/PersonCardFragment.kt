/*
 * Data model for the PersonCardFragment fragment: a required id plus five optional display strings
 * such as the names and photoUrl.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class PersonCardFragment(
  val id: String,
  val firstName: String?,
  val lastName: String?,
  val jobTitle: String?,
  val organization: String?,
  val photoUrl: String?,
) : Fragment.Data {
}
