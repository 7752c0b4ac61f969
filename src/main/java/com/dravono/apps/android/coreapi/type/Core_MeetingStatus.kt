/*
 * Maps seven meeting states, from CONFIRMED and PENDING to NO_SHOW and EXPIRED, to Kotlin values,
 * and keeps UNKNOWN__ for anything else.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_MeetingStatus(val rawValue: String) {

  CONFIRMED("CONFIRMED"),
  CANCELED("CANCELED"),
  PENDING("PENDING"),
  PAST("PAST"),
  NO_SHOW("NO_SHOW"),
  RESCHEDULED("RESCHEDULED"),
  EXPIRED("EXPIRED"),

  /**
   * A value this client does not know yet.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Holds the same seven names as the entries above, in the same order; UNKNOWN__ is left out.
     */
    val type: EnumType = EnumType("Core_MeetingStatus", listOf("CONFIRMED", "CANCELED", "PENDING", "PAST", "NO_SHOW", "RESCHEDULED", "EXPIRED"))

    fun knownValues(): Array<Core_MeetingStatus> = values().filter { it != UNKNOWN__ }.toTypedArray()

    fun safeValueOf(rawValue: String): Core_MeetingStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
