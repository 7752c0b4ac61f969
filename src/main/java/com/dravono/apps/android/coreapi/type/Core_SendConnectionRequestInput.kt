/*
 * Request input naming a required target userId, with optional eventId and message left Absent by
 * default.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.Optional

data class Core_SendConnectionRequestInput(
  val userId: String,
  val eventId: Optional<String?> = Optional.Absent,
  val message: Optional<String?> = Optional.Absent,
)
