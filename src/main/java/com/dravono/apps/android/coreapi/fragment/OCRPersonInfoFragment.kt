/*
 * Holds contact details for one person, all of them optional, including a nullable list of phone
 * numbers whose entries may themselves be null.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_PhoneNumberEnum

/**
 * The OCRPersonInfoFragment fragment. Its classes follow OCRPersonInfoFragmentImpl_ResponseAdapter, which reads them.
 */
data class OCRPersonInfoFragment(
  val firstName: String?,
  val lastName: String?,
  val jobTitle: String?,
  val organization: String?,
  val email: String?,
  val websiteUrl: String?,
  val phoneNumbers: List<com.dravono.apps.android.coreapi.fragment.OCRPersonInfoFragment.PhoneNumber?>?,
) : Fragment.Data {
  /**
   * One phone number with an optional type, raw and formatted number, and country code.
   */
  data class PhoneNumber(
    val type: Core_PhoneNumberEnum?,
    val number: String?,
    val formattedNumber: String?,
    val countryCode: Int?,
  )
}
