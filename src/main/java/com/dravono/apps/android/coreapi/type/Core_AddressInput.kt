package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.Optional

/**
 * An address as the user input takes it: the parts of the Address fragment.
 */
data class Core_AddressInput(
  val street: Optional<String?> = Optional.Absent,
  val zipCode: Optional<String?> = Optional.Absent,
  val city: Optional<String?> = Optional.Absent,
  val state: Optional<String?> = Optional.Absent,
  val country: Optional<String?> = Optional.Absent,
)
