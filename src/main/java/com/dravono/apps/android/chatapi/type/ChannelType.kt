/*
 * Maps the ChannelType wire strings to Kotlin constants, and UNKNOWN__ absorbs any string not
 * listed.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo3.api.EnumType

enum class ChannelType(val rawValue: String) {
  LIVESTREAM("LIVESTREAM"),

  /**
   * A value this client does not know yet.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The schema type lists only LIVESTREAM; UNKNOWN__ stays client-only.
     */
    val type: EnumType = EnumType("ChannelType", listOf("LIVESTREAM"))

    fun knownValues(): Array<ChannelType> = values().filter { it != UNKNOWN__ }.toTypedArray()

    /**
     * Matching is exact: safeValueOf("LIVESTREAM") gives LIVESTREAM, and safeValueOf("livestream")
     * gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ChannelType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
