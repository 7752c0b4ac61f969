/*
 * Maps planning-format strings to enum constants, with UNKNOWN__ catching any string outside the
 * five listed formats.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_PlanningFormatEnum(val rawValue: String) {
  LIVE_STREAM("LIVE_STREAM"),
  ON_DEMAND("ON_DEMAND"),
  PHYSICAL("PHYSICAL"),
  PRE_RECORDED("PRE_RECORDED"),
  ROUNDTABLE("ROUNDTABLE"),

  /**
   * A value this client does not know yet.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists only the five known raw values; UNKNOWN__ is left out.
     */
    val type: EnumType = EnumType("Core_PlanningFormatEnum", listOf("LIVE_STREAM", "ON_DEMAND", "PHYSICAL", "PRE_RECORDED", "ROUNDTABLE"))

    fun knownValues(): Array<Core_PlanningFormatEnum> = values().filter { it != UNKNOWN__ }.toTypedArray()

    /**
     * Case-sensitive linear match on rawValue: "PHYSICAL" gives PHYSICAL, while "physical" or any
     * unlisted format gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Core_PlanningFormatEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
