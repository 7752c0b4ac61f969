/*
 * Data model for the PersonFragment fragment: optional contact and organization strings plus three
 * optional lists of social networks, phone numbers and postal addresses.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_PhoneNumberEnum
import com.dravono.apps.android.coreapi.type.Core_SocialNetworkEnum

/**
 * The PersonFragment fragment. Its classes follow PersonFragmentImpl_ResponseAdapter, which reads them.
 */
data class PersonFragment(
  val email: String?,
  val logoUrl: String?,
  val logoThumbnail: String?,
  val websiteUrl: String?,
  val organization: String?,
  val socialNetworks: List<com.dravono.apps.android.coreapi.fragment.PersonFragment.SocialNetwork?>?,
  val phoneNumbers: List<com.dravono.apps.android.coreapi.fragment.PersonFragment.PhoneNumber?>?,
  val addresses: List<com.dravono.apps.android.coreapi.fragment.PersonFragment.Address?>?,
) : Fragment.Data {
  /**
   * The socialNetworks list, each of its entries and each field of an entry can all be null, so
   * every level needs a null check.
   */
  data class SocialNetwork(
    val type: Core_SocialNetworkEnum?,
    val value: String?,
  )

  /**
   * countryCode is held as an Int, apart from the number string and its formattedNumber.
   */
  data class PhoneNumber(
    val type: Core_PhoneNumberEnum?,
    val number: String?,
    val countryCode: Int?,
    val formattedNumber: String?,
  )

  data class Address(
    val street: String?,
    val city: String?,
    val postCode: String?,
    val country: String?,
    val state: String?,
  )
}
