/*
 * Maps the seven sort orders for the people list to Kotlin values: by creation time, by name or
 * parts of a name, by recommendation, by type, or the default order.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_EventPeopleListViewSort(val rawValue: String) {
  CREATED_AT("CREATED_AT"),
  DEFAULT("DEFAULT"),
  FIRST_NAME("FIRST_NAME"),
  LAST_NAME("LAST_NAME"),
  NAME("NAME"),
  RECOMMENDATION("RECOMMENDATION"),
  TYPE("TYPE"),

  /**
   * A value this client does not know yet.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists the same seven names as the entries above, in the same order.
     */
    val type: EnumType = EnumType("Core_EventPeopleListViewSort", listOf("CREATED_AT", "DEFAULT", "FIRST_NAME", "LAST_NAME", "NAME", "RECOMMENDATION", "TYPE"))

    fun knownValues(): Array<Core_EventPeopleListViewSort> = values().filter { it != UNKNOWN__ }.toTypedArray()

    fun safeValueOf(rawValue: String): Core_EventPeopleListViewSort = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
