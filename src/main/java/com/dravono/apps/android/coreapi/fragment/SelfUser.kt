/*
 * Holds user profile fields alongside the embedded PublicUser fragment. Phone numbers and
 * addresses are nullable lists whose elements may also be null, and each address wraps an Address
 * fragment together with its type name.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_PhoneNumberEnum

data class SelfUser(
  val __typename: String,
  val userId: String?,
  val email: String?,
  val primaryEmail: String?,
  val websiteUrl: String?,
  val hidePresenceStatus: Boolean?,
  val phoneNumbers: List<PhoneNumber?>?,
  val addresses: List<Address?>?,
  val publicUser: com.dravono.apps.android.coreapi.fragment.PublicUser,
) : Fragment.Data {
  data class PhoneNumber(
    val formattedNumber: String?,
    val type: Core_PhoneNumberEnum?,
    val number: String?,
  )

  data class Address(
    val __typename: String,
    val address: com.dravono.apps.android.coreapi.fragment.Address,
  )
}
