/*
 * Maps how filter conditions combine, ALL_MUST_MATCH or SOME_SHOULD_MATCH, to Kotlin values.
 * Core_IdFilter and the expression filters input both use it.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_FilterOperation(val rawValue: String) {
  ALL_MUST_MATCH("ALL_MUST_MATCH"),
  SOME_SHOULD_MATCH("SOME_SHOULD_MATCH"),

  /**
   * A value this client does not know yet.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("Core_FilterOperation", listOf("ALL_MUST_MATCH", "SOME_SHOULD_MATCH"))

    fun knownValues(): Array<Core_FilterOperation> = values().filter { it != UNKNOWN__ }.toTypedArray()

    /**
     * An unknown combine mode falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Core_FilterOperation = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
