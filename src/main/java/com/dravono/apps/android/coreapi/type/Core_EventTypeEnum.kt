/*
 * Maps the event types HYBRID, PHYSICAL and VIRTUAL from their server names to Kotlin values.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_EventTypeEnum(val rawValue: String) {
  HYBRID("HYBRID"),
  PHYSICAL("PHYSICAL"),
  VIRTUAL("VIRTUAL"),

  /**
   * A value this client does not know yet.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("Core_EventTypeEnum", listOf("HYBRID", "PHYSICAL", "VIRTUAL"))

    fun knownValues(): Array<Core_EventTypeEnum> = values().filter { it != UNKNOWN__ }.toTypedArray()

    /**
     * Any name outside these three yields UNKNOWN__ instead of an exception.
     */
    fun safeValueOf(rawValue: String): Core_EventTypeEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
