/*
 * Maps the ExternalLinkType wire strings to Kotlin constants, with UNKNOWN__ as the fallback.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo3.api.EnumType

enum class ExternalLinkType(val rawValue: String) {
  EVENT("EVENT"),
  PLANNING("PLANNING"),
  VIEW("VIEW"),

  /**
   * A value this client does not know yet.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The schema type lists only the three real values and leaves out UNKNOWN__.
     */
    val type: EnumType = EnumType("ExternalLinkType", listOf("EVENT", "PLANNING", "VIEW"))

    fun knownValues(): Array<ExternalLinkType> = values().filter { it != UNKNOWN__ }.toTypedArray()

    /**
     * Lookup is exact and case-sensitive: safeValueOf("VIEW") gives VIEW, and safeValueOf("view")
     * gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ExternalLinkType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
