/*
 * Maps the server's attendee status names to Kotlin values; ATTENDING is the one known value, and
 * any other name becomes UNKNOWN__.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_AttendeeStatusEnum(val rawValue: String) {
  ATTENDING("ATTENDING"),

  /**
   * A value this client does not know yet.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("Core_AttendeeStatusEnum", listOf("ATTENDING"))

    fun knownValues(): Array<Core_AttendeeStatusEnum> = values().filter { it != UNKNOWN__ }.toTypedArray()

    /**
     * The match is on the exact, case-sensitive rawValue.
     */
    fun safeValueOf(rawValue: String): Core_AttendeeStatusEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
