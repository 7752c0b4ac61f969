/*
 * Maps sixteen social-network raw strings to constants; a string outside that set, or one
 * differing only in case, resolves to UNKNOWN__ through safeValueOf.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_SocialNetworkEnum(val rawValue: String) {
  DRIBBBLE("DRIBBBLE"),
  FACEBOOK("FACEBOOK"),
  FLICKR("FLICKR"),
  FOURSQUARE("FOURSQUARE"),
  GITHUB("GITHUB"),
  GOOGLEPLUS("GOOGLEPLUS"),
  INSTAGRAM("INSTAGRAM"),
  LINKEDIN("LINKEDIN"),
  PINTEREST("PINTEREST"),
  SKYPE("SKYPE"),
  TUMBLR("TUMBLR"),
  TWITTER("TWITTER"),
  VIADEO("VIADEO"),
  VIMEO("VIMEO"),
  VINE("VINE"),
  YOUTUBE("YOUTUBE"),

  /**
   * A value this client does not know yet.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The list holds the same sixteen names as the constants above, without UNKNOWN__, so it must
     * change whenever a constant is added or removed.
     */
    val type: EnumType = EnumType("Core_SocialNetworkEnum", listOf("DRIBBBLE", "FACEBOOK", "FLICKR", "FOURSQUARE", "GITHUB", "GOOGLEPLUS", "INSTAGRAM", "LINKEDIN", "PINTEREST", "SKYPE", "TUMBLR", "TWITTER", "VIADEO", "VIMEO", "VINE", "YOUTUBE"))

    fun knownValues(): Array<Core_SocialNetworkEnum> = values().filter { it != UNKNOWN__ }.toTypedArray()

    /**
     * Scans all seventeen constants on each call, so lookup cost grows with the size of the enum.
     */
    fun safeValueOf(rawValue: String): Core_SocialNetworkEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
