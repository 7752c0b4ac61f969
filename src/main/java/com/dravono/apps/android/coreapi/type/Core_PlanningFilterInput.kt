/*
 * Filter input with three independent list criteria; each defaults to Optional.Absent, so a caller
 * sets only the criteria it needs.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.Optional

data class Core_PlanningFilterInput(
  val formats: Optional<List<Core_PlanningFormatEnum>?> = Optional.Absent,
  val attendeeStatus: Optional<List<Core_AttendeeStatusEnum>?> = Optional.Absent,
  val ids: Optional<List<String>?> = Optional.Absent,
)
