/*
 * Maps VoteState wire strings to constants, and strings other than NONE or UP become UNKNOWN__.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo3.api.EnumType

enum class VoteState(val rawValue: String) {
  NONE("NONE"),
  UP("UP"),

  /**
   * A value this client does not know yet.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("VoteState", listOf("NONE", "UP"))

    fun knownValues(): Array<VoteState> = values().filter { it != UNKNOWN__ }.toTypedArray()

    /**
     * Matching is exact: safeValueOf("UP") gives UP, while "DOWN" or "up" give UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): VoteState = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
