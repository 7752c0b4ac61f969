/*
 * Maps the filter display names LIST, TAGS and TREE to Kotlin values; any other name becomes
 * UNKNOWN__.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_EventFilterDisplay(val rawValue: String) {
  LIST("LIST"),
  TAGS("TAGS"),
  TREE("TREE"),

  /**
   * A value this client does not know yet.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("Core_EventFilterDisplay", listOf("LIST", "TAGS", "TREE"))

    /**
     * Returns LIST, TAGS and TREE, in declaration order.
     */
    fun knownValues(): Array<Core_EventFilterDisplay> = values().filter { it != UNKNOWN__ }.toTypedArray()

    fun safeValueOf(rawValue: String): Core_EventFilterDisplay = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
