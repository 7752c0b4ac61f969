/*
 * Holds the five optional text parts of an address, each possibly null.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class Address(
  val street: String?,
  val zipCode: String?,
  val city: String?,
  val state: String?,
  val country: String?,
) : Fragment.Data {
}
