/*
 * Names the Core_DateTime scalar and maps its values to java.time.ZonedDateTime.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.CustomScalarType

class Core_DateTime {
  companion object {
    val type: CustomScalarType = CustomScalarType("Core_DateTime", "java.time.ZonedDateTime")
  }
}
