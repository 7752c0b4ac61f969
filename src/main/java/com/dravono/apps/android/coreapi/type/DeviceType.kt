/*
 * Device types with ANDROID as the only known value; safeValueOf maps every other raw string to
 * UNKNOWN__.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class DeviceType(val rawValue: String) {
  ANDROID("ANDROID"),

  /**
   * A value this client does not know yet.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Schema descriptor for "DeviceType" naming only ANDROID.
     */
    val type: EnumType = EnumType("DeviceType", listOf("ANDROID"))

    fun knownValues(): Array<DeviceType> = values().filter { it != UNKNOWN__ }.toTypedArray()

    fun safeValueOf(rawValue: String): DeviceType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
