/*
 * Maps the planning list display modes GRID, LIST and LIVE to Kotlin values, with UNKNOWN__
 * standing for any other name.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_EventPlanningListViewDisplayMode(val rawValue: String) {
  GRID("GRID"),
  LIST("LIST"),
  LIVE("LIVE"),

  /**
   * A value this client does not know yet.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("Core_EventPlanningListViewDisplayMode", listOf("GRID", "LIST", "LIVE"))

    /**
     * Gives three values, because the filter drops UNKNOWN__.
     */
    fun knownValues(): Array<Core_EventPlanningListViewDisplayMode> = values().filter { it != UNKNOWN__ }.toTypedArray()

    /**
     * For example, "LIVE" gives LIVE and "live" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Core_EventPlanningListViewDisplayMode = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
