/*
 * Enum of three registration setting values plus UNKNOWN__, the fallback that safeValueOf returns
 * for unrecognized raw strings.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_RegistrationSettingsEnum(val rawValue: String) {
  DRAVONO("DRAVONO"),
  EXTERNAL("EXTERNAL"),
  IN_APP_SIGNUP("IN_APP_SIGNUP"),

  /**
   * A value this client does not know yet.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("Core_RegistrationSettingsEnum", listOf("DRAVONO", "EXTERNAL", "IN_APP_SIGNUP"))

    fun knownValues(): Array<Core_RegistrationSettingsEnum> = values().filter { it != UNKNOWN__ }.toTypedArray()

    /**
     * Because UNKNOWN__ is itself in values(), the string "UNKNOWN__" also maps to it, as does
     * every other unmatched string.
     */
    fun safeValueOf(rawValue: String): Core_RegistrationSettingsEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
