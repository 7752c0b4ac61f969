/*
 * Bundles a required __typename, Connection and PublicUser with an optional email, website URL,
 * phone-number list and address list. Both lists may be null and may also hold null entries.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * The ConnectionUser fragment. Its classes follow ConnectionUserImpl_ResponseAdapter, which reads them.
 */
data class ConnectionUser(
  val __typename: String,
  val phoneNumbers: List<com.dravono.apps.android.coreapi.fragment.ConnectionUser.PhoneNumber?>?,
  val email: String?,
  val websiteUrl: String?,
  val addresses: List<com.dravono.apps.android.coreapi.fragment.ConnectionUser.Address?>?,
  val connection: com.dravono.apps.android.coreapi.fragment.Connection,
  val publicUser: com.dravono.apps.android.coreapi.fragment.PublicUser,
) : Fragment.Data {
  data class PhoneNumber(
    val formattedNumber: String?,
  )

  /**
   * Pairs an address entry's __typename with the shared Address fragment data.
   */
  data class Address(
    val __typename: String,
    val address: com.dravono.apps.android.coreapi.fragment.Address,
  )
}
