/*
 * No form types are known: knownValues() comes back empty and safeValueOf gives UNKNOWN__ for
 * every input.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_FormType(val rawValue: String) {

  /**
   * A value this client does not know yet.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("Core_FormType", listOf())

    fun knownValues(): Array<Core_FormType> = values().filter { it != UNKNOWN__ }.toTypedArray()

    /**
     * UNKNOWN__ is the only entry to match against.
     */
    fun safeValueOf(rawValue: String): Core_FormType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
