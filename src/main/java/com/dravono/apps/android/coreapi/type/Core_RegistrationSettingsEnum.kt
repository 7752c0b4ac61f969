package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_RegistrationSettingsEnum(val rawValue: String) {

  /**
   * A value this client does not know yet.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("Core_RegistrationSettingsEnum", listOf())

    fun knownValues(): Array<Core_RegistrationSettingsEnum> = values().filter { it != UNKNOWN__ }.toTypedArray()

    fun safeValueOf(rawValue: String): Core_RegistrationSettingsEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
