/*
 * Maps the people list view modes, GRID or LIST, to Kotlin values.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_EventPeopleListViewModeEnum(val rawValue: String) {
  GRID("GRID"),
  LIST("LIST"),

  /**
   * A value this client does not know yet.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("Core_EventPeopleListViewModeEnum", listOf("GRID", "LIST"))

    fun knownValues(): Array<Core_EventPeopleListViewModeEnum> = values().filter { it != UNKNOWN__ }.toTypedArray()

    /**
     * A mode this client lacks, such as "MAP", falls back to UNKNOWN__ instead of throwing the way
     * valueOf would.
     */
    fun safeValueOf(rawValue: String): Core_EventPeopleListViewModeEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
