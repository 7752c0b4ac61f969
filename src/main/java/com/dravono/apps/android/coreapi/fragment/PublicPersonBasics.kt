/*
 * Combines an optional biography and an optional company with the BasicPersonInfo fragment read
 * from the same object. Company wraps the Company fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class PublicPersonBasics(
  val __typename: String,
  val biography: String?,
  val company: Company?,
  val basicPersonInfo: com.dravono.apps.android.coreapi.fragment.BasicPersonInfo,
) : Fragment.Data {
  data class Company(
    val __typename: String,
    val company: com.dravono.apps.android.coreapi.fragment.Company,
  )
}
