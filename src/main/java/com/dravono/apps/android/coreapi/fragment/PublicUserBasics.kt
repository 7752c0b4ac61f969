/*
 * Holds a user's biography, optional company wrapper and nested basic user info as decoded
 * fragment data.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class PublicUserBasics(
  val __typename: String,
  val biography: String?,
  val company: Company?,
  val basicUserInfo: BasicUserInfo
) : Fragment.Data {
  data class Company(
    val __typename: String,
    val company: com.dravono.apps.android.coreapi.fragment.Company
  )
}
