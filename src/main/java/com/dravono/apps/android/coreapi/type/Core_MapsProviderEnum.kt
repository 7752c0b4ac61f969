/*
 * Maps map provider names to Kotlin values; one provider is known, and any other name becomes
 * UNKNOWN__.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_MapsProviderEnum(val rawValue: String) {
  QUADARIX("QUADARIX"),

  /**
   * A value this client does not know yet.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("Core_MapsProviderEnum", listOf("QUADARIX"))

    /**
     * Yields a one-element array holding the single known provider.
     */
    fun knownValues(): Array<Core_MapsProviderEnum> = values().filter { it != UNKNOWN__ }.toTypedArray()

    fun safeValueOf(rawValue: String): Core_MapsProviderEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
