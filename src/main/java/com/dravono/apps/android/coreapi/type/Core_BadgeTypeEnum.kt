/*
 * Maps badge type names from the server to Kotlin values, with FILE as the only known one.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_BadgeTypeEnum(val rawValue: String) {
  FILE("FILE"),

  /**
   * A value this client does not know yet.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("Core_BadgeTypeEnum", listOf("FILE"))

    /**
     * It leaves out UNKNOWN__, so this returns just FILE.
     */
    fun knownValues(): Array<Core_BadgeTypeEnum> = values().filter { it != UNKNOWN__ }.toTypedArray()

    fun safeValueOf(rawValue: String): Core_BadgeTypeEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
