/*
 * Turns the raw strings IFRAME and NEW_TAB into constants; any other string becomes UNKNOWN__
 * rather than failing.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_RedirectUrlOpenAsEnum(val rawValue: String) {
  IFRAME("IFRAME"),
  NEW_TAB("NEW_TAB"),

  /**
   * A value this client does not know yet.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("Core_RedirectUrlOpenAsEnum", listOf("IFRAME", "NEW_TAB"))

    /**
     * Returns IFRAME and NEW_TAB in declaration order, since filter keeps the order of values().
     */
    fun knownValues(): Array<Core_RedirectUrlOpenAsEnum> = values().filter { it != UNKNOWN__ }.toTypedArray()

    fun safeValueOf(rawValue: String): Core_RedirectUrlOpenAsEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
