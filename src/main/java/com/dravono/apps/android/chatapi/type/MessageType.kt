/*
 * Maps the MessageType lowercase wire strings to Kotlin constants whose names differ from those
 * strings, with UNKNOWN__ as the fallback.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo3.api.EnumType

enum class MessageType(val rawValue: String) {
  QUESTION("question"),
  FORM("form"),
  POLL("poll"),
  SYSTEM("system"),
  REGULAR("regular"),
  VIDEO_CALL_ROOM("video_call_room"),

  /**
   * A value this client does not know yet.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The schema values are the lowercase raw strings, not the constant names.
     */
    val type: EnumType = EnumType("MessageType", listOf("question", "form", "poll", "system", "regular", "video_call_room"))

    fun knownValues(): Array<MessageType> = values().filter { it != UNKNOWN__ }.toTypedArray()

    /**
     * Matching uses rawValue: safeValueOf("question") gives QUESTION, while
     * safeValueOf("QUESTION") gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MessageType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
