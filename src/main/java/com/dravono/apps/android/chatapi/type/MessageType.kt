package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo3.api.EnumType

enum class MessageType(val rawValue: String) {
  QUESTION("QUESTION"),

  /**
   * A value this client does not know yet.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("MessageType", listOf("QUESTION"))

    fun knownValues(): Array<MessageType> = values().filter { it != UNKNOWN__ }.toTypedArray()

    fun safeValueOf(rawValue: String): MessageType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
