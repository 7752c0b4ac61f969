/*
 * Presence states OFFLINE and ONLINE, read from raw strings; any other string, including lowercase
 * "online", becomes UNKNOWN__.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_UserPresenceStatusEnum(val rawValue: String) {
  OFFLINE("OFFLINE"),
  ONLINE("ONLINE"),

  /**
   * A value this client does not know yet.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("Core_UserPresenceStatusEnum", listOf("OFFLINE", "ONLINE"))

    /**
     * Returns OFFLINE and ONLINE; UNKNOWN__ is filtered out.
     */
    fun knownValues(): Array<Core_UserPresenceStatusEnum> = values().filter { it != UNKNOWN__ }.toTypedArray()

    fun safeValueOf(rawValue: String): Core_UserPresenceStatusEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
