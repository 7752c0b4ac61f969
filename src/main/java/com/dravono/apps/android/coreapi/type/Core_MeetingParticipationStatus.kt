/*
 * Maps whether a participant is GOING or NOT_GOING to Kotlin values.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_MeetingParticipationStatus(val rawValue: String) {
  GOING("GOING"),
  NOT_GOING("NOT_GOING"),

  /**
   * A value this client does not know yet.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("Core_MeetingParticipationStatus", listOf("GOING", "NOT_GOING"))

    fun knownValues(): Array<Core_MeetingParticipationStatus> = values().filter { it != UNKNOWN__ }.toTypedArray()

    /**
     * A linear scan by rawValue: "NOT_GOING" matches NOT_GOING exactly, while "Not_Going" falls
     * through to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Core_MeetingParticipationStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
