/*
 * Holds the ConnectionContact fragment's response data as immutable data classes. Each list entry
 * is its own nested type: SocialNetwork and Address pair a __typename with another fragment's
 * data. The three lists, email and both URLs may be null.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_PhoneNumberEnum

public data class ConnectionContact(
  public val __typename: String,
  public val id: String,
  public val socialNetworks: List<SocialNetwork>?,
  public val phoneNumbers: List<PhoneNumber>?,
  public val email: String?,
  public val websiteUrl: String?,
  public val addresses: List<Address>?,
  public val scannedCardUrl: String?,
  public val connection: Connection,
  public val publicPersonBasics: PublicPersonBasics,
) : Fragment.Data {
  public data class SocialNetwork(
    public val __typename: String,
    public val socialNetwork: com.dravono.apps.android.coreapi.fragment.SocialNetwork,
  )

  /**
   * All three phone fields are nullable, so an entry may lack any of them.
   */
  public data class PhoneNumber(
    public val formattedNumber: String?,
    public val type: Core_PhoneNumberEnum?,
    public val number: String?,
  )

  public data class Address(
    public val __typename: String,
    public val address: com.dravono.apps.android.coreapi.fragment.Address,
  )
}
