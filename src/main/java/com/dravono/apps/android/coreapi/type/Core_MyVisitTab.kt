/*
 * Maps the seven visit tabs to Kotlin values. It shares four names with the community tabs and
 * adds CONNECTED_EVENT_PEOPLE, EXPLORE_EVENT and MEETINGS.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_MyVisitTab(val rawValue: String) {
  BOOKMARKED_EXHIBITORS("BOOKMARKED_EXHIBITORS"),
  BOOKMARKED_PRODUCTS("BOOKMARKED_PRODUCTS"),
  CONNECTED_EVENT_PEOPLE("CONNECTED_EVENT_PEOPLE"),
  EXPLORE_EVENT("EXPLORE_EVENT"),
  MEETINGS("MEETINGS"),
  MY_VIDEOS("MY_VIDEOS"),
  SCHEDULE("SCHEDULE"),

  /**
   * A value this client does not know yet.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("Core_MyVisitTab", listOf("BOOKMARKED_EXHIBITORS", "BOOKMARKED_PRODUCTS", "CONNECTED_EVENT_PEOPLE", "EXPLORE_EVENT", "MEETINGS", "MY_VIDEOS", "SCHEDULE"))

    fun knownValues(): Array<Core_MyVisitTab> = values().filter { it != UNKNOWN__ }.toTypedArray()

    /**
     * A community-only name such as "MY_NETWORK" has no entry here, so it resolves to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Core_MyVisitTab = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
