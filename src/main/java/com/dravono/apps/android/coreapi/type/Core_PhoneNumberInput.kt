/*
 * Input value for one phone number: a required type, with the number left Absent unless set.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.Optional

data class Core_PhoneNumberInput(
  val type: Core_PhoneNumberEnum,
  val number: Optional<String?> = Optional.Absent,
)
