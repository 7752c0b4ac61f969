/*
 * Scan error codes: CODE_NOT_FOUND is the only known value, and safeValueOf maps every other
 * string to UNKNOWN__.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_ScanCodeError(val rawValue: String) {
  CODE_NOT_FOUND("CODE_NOT_FOUND"),

  /**
   * A value this client does not know yet.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("Core_ScanCodeError", listOf("CODE_NOT_FOUND"))

    /**
     * Yields a one-element array holding CODE_NOT_FOUND.
     */
    fun knownValues(): Array<Core_ScanCodeError> = values().filter { it != UNKNOWN__ }.toTypedArray()

    fun safeValueOf(rawValue: String): Core_ScanCodeError = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
