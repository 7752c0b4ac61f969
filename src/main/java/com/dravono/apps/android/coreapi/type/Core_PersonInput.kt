package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.Optional

/**
 * A person's details as the app sends them, e.g. for a contact created from a business card. The
 * fields mirror OCRPersonInfoFragment, which the server returns for a read card.
 */
data class Core_PersonInput(
  val firstName: String,
  val lastName: String,
  val jobTitle: Optional<String?> = Optional.Absent,
  val organization: Optional<String?> = Optional.Absent,
  val email: Optional<String?> = Optional.Absent,
  val websiteUrl: Optional<String?> = Optional.Absent,
  val phoneNumbers: Optional<List<Core_PhoneNumberInput>?> = Optional.Absent,
)
