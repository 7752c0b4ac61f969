/*
 * Maps the five community tabs to Kotlin values: bookmarked exhibitors, bookmarked products,
 * network, videos and schedule.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_MyCommunityTab(val rawValue: String) {
  BOOKMARKED_EXHIBITORS("BOOKMARKED_EXHIBITORS"),
  BOOKMARKED_PRODUCTS("BOOKMARKED_PRODUCTS"),
  MY_NETWORK("MY_NETWORK"),
  MY_VIDEOS("MY_VIDEOS"),
  SCHEDULE("SCHEDULE"),

  /**
   * A value this client does not know yet.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("Core_MyCommunityTab", listOf("BOOKMARKED_EXHIBITORS", "BOOKMARKED_PRODUCTS", "MY_NETWORK", "MY_VIDEOS", "SCHEDULE"))

    /**
     * Returns the five tabs in declaration order, without UNKNOWN__.
     */
    fun knownValues(): Array<Core_MyCommunityTab> = values().filter { it != UNKNOWN__ }.toTypedArray()

    /**
     * Any name outside the five maps to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Core_MyCommunityTab = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
