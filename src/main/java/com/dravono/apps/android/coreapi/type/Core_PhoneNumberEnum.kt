/*
 * Maps the phone number kinds LANDLINE and MOBILE from their server names to Kotlin values.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_PhoneNumberEnum(val rawValue: String) {
  LANDLINE("LANDLINE"),
  MOBILE("MOBILE"),

  /**
   * A value this client does not know yet.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("Core_PhoneNumberEnum", listOf("LANDLINE", "MOBILE"))

    fun knownValues(): Array<Core_PhoneNumberEnum> = values().filter { it != UNKNOWN__ }.toTypedArray()

    /**
     * Any other kind, such as "FAX", gives UNKNOWN__ instead of the exception valueOf would throw.
     */
    fun safeValueOf(rawValue: String): Core_PhoneNumberEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
