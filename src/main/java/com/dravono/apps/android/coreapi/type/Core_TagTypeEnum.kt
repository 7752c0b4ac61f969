/*
 * Tag kinds with USER as the only known value; safeValueOf turns any other raw string into
 * UNKNOWN__ instead of throwing.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_TagTypeEnum(val rawValue: String) {
  USER("USER"),

  /**
   * A value this client does not know yet.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Schema enum descriptor listing just USER.
     */
    val type: EnumType = EnumType("Core_TagTypeEnum", listOf("USER"))

    fun knownValues(): Array<Core_TagTypeEnum> = values().filter { it != UNKNOWN__ }.toTypedArray()

    fun safeValueOf(rawValue: String): Core_TagTypeEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
