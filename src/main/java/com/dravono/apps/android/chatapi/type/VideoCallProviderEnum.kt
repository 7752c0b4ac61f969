/*
 * Maps VideoCallProviderEnum wire strings to constants, and every string other than VONAGE becomes
 * UNKNOWN__.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo3.api.EnumType

enum class VideoCallProviderEnum(val rawValue: String) {
  VONAGE("VONAGE"),

  /**
   * A value this client does not know yet.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Only VONAGE is part of the schema type; UNKNOWN__ is client-side.
     */
    val type: EnumType = EnumType("VideoCallProviderEnum", listOf("VONAGE"))

    fun knownValues(): Array<VideoCallProviderEnum> = values().filter { it != UNKNOWN__ }.toTypedArray()

    /**
     * Lookup compares rawValue exactly: a lowercase "vonage" falls through to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): VideoCallProviderEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
