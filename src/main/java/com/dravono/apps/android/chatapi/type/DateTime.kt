/*
 * Registers the DateTime scalar against the class name java.time.ZonedDateTime, given as a string.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo3.api.CustomScalarType

class DateTime {
  companion object {
    val type: CustomScalarType = CustomScalarType("DateTime", "java.time.ZonedDateTime")
  }
}
