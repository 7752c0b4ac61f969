/*
 * An enum with no known values: the schema list is empty, so knownValues() returns an empty array
 * and safeValueOf maps every name to UNKNOWN__.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_ConnectionRequestActivityKind(val rawValue: String) {

  /**
   * A value this client does not know yet.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("Core_ConnectionRequestActivityKind", listOf())

    fun knownValues(): Array<Core_ConnectionRequestActivityKind> = values().filter { it != UNKNOWN__ }.toTypedArray()

    fun safeValueOf(rawValue: String): Core_ConnectionRequestActivityKind = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
