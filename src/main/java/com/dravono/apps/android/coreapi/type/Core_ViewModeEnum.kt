/*
 * View modes GRID and LIST resolved from raw strings, with UNKNOWN__ absorbing unrecognized values
 * so the lookup does not throw.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_ViewModeEnum(val rawValue: String) {
  GRID("GRID"),
  LIST("LIST"),

  /**
   * A value this client does not know yet.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("Core_ViewModeEnum", listOf("GRID", "LIST"))

    fun knownValues(): Array<Core_ViewModeEnum> = values().filter { it != UNKNOWN__ }.toTypedArray()

    /**
     * Exact rawValue match: "LIST" yields LIST, "TABLE" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Core_ViewModeEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
