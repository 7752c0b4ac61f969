/*
 * Maps document kinds from their server names to Kotlin values: document, file, image, link or
 * video.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_DocumentTypeEnum(val rawValue: String) {
  DOCUMENT("DOCUMENT"),
  FILE("FILE"),
  IMAGE("IMAGE"),
  LINK("LINK"),
  VIDEO("VIDEO"),

  /**
   * A value this client does not know yet.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The schema list holds the five known names; UNKNOWN__ is not among them.
     */
    val type: EnumType = EnumType("Core_DocumentTypeEnum", listOf("DOCUMENT", "FILE", "IMAGE", "LINK", "VIDEO"))

    fun knownValues(): Array<Core_DocumentTypeEnum> = values().filter { it != UNKNOWN__ }.toTypedArray()

    fun safeValueOf(rawValue: String): Core_DocumentTypeEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
