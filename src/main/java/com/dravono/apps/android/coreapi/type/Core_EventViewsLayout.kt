/*
 * Maps event view layout names to Kotlin values; GRID is the only known layout.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_EventViewsLayout(val rawValue: String) {
  GRID("GRID"),

  /**
   * A value this client does not know yet.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("Core_EventViewsLayout", listOf("GRID"))

    /**
     * Returns an array holding just GRID.
     */
    fun knownValues(): Array<Core_EventViewsLayout> = values().filter { it != UNKNOWN__ }.toTypedArray()

    fun safeValueOf(rawValue: String): Core_EventViewsLayout = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
