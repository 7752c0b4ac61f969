package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.Optional

/**
 * Callers name one server field two ways: firstName/firstname, lastName/lastname, and companyName/company for
 * the user's organization (what the profile reads). Core_UserInput_InputAdapter sends each pair under that one name.
 */
data class Core_UserInput(
  val firstName: Optional<String?> = Optional.Absent,
  val lastName: Optional<String?> = Optional.Absent,
  val firstname: Optional<String?> = Optional.Absent,
  val lastname: Optional<String?> = Optional.Absent,
  val jobTitle: Optional<String?> = Optional.Absent,
  val companyName: Optional<String?> = Optional.Absent,
  val company: Optional<String?> = Optional.Absent,
  val department: Optional<String?> = Optional.Absent,
  val headline: Optional<String?> = Optional.Absent,
  val bio: Optional<String?> = Optional.Absent,
  val location: Optional<String?> = Optional.Absent,
  val twitter: Optional<String?> = Optional.Absent,
  val addresses: Optional<List<Core_AddressInput?>?> = Optional.Absent,
  val phones: Optional<List<Core_PhoneNumberInput>?> = Optional.Absent,
  val socialMedias: Optional<List<Core_SocialNetworkInput>?> = Optional.Absent,
  val tags: Optional<List<Core_TagInput>?> = Optional.Absent,
  val language: Optional<Core_LanguageEnum?> = Optional.Absent,
  val locale: Optional<String?> = Optional.Absent,
  val preferences: Optional<Core_UserPreferencesInput?> = Optional.Absent,
)
