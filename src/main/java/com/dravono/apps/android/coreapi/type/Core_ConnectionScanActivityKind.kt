/*
 * Maps the scan activity kinds, received or sent, from their server names to Kotlin values.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_ConnectionScanActivityKind(val rawValue: String) {
  SCAN_RECEIVED("SCAN_RECEIVED"),
  SCAN_SENT("SCAN_SENT"),

  /**
   * A value this client does not know yet.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("Core_ConnectionScanActivityKind", listOf("SCAN_RECEIVED", "SCAN_SENT"))

    fun knownValues(): Array<Core_ConnectionScanActivityKind> = values().filter { it != UNKNOWN__ }.toTypedArray()

    /**
     * A linear search over values(): for example, "SCAN_SENT" gives SCAN_SENT, while "scan_sent"
     * matches nothing and gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Core_ConnectionScanActivityKind = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
