package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * A person in an event or community as that event keeps it: its own copy of the profile, which
 * hasPendingChanges says is behind the user's profile.
 */
data class EventPerson(
  val __typename: String,
  val id: String,
  val hasPendingChanges: Boolean?,
  val address: Address?,
  val photoUrl: String?,
  val firstName: String?,
  val lastName: String?,
  val jobTitle: String?,
  val organization: String?,
  val biography: String?,
  val landlinePhone: LandlinePhone?,
  val mobilePhone: MobilePhone?,
  val websiteUrl: String?,
  val email: String?,
  val basicEventPersonInfo: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo,
) : Fragment.Data {
  data class Address(
    val __typename: String,
    val address: com.dravono.apps.android.coreapi.fragment.Address,
  )

  data class LandlinePhone(
    val formattedNumber: String?,
  )

  data class MobilePhone(
    val formattedNumber: String?,
  )
}
