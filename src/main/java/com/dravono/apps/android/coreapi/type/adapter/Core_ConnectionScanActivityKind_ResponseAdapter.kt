/*
 * Response adapter that reads Core_ConnectionScanActivityKind from a JSON string with safeValueOf
 * and writes it back as rawValue; it keeps no state between calls.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_ConnectionScanActivityKind

object Core_ConnectionScanActivityKind_ResponseAdapter : Adapter<Core_ConnectionScanActivityKind> {
  /**
   * A null string fails at the !! with NullPointerException; non-null strings go to safeValueOf
   * unchanged.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_ConnectionScanActivityKind =
      Core_ConnectionScanActivityKind.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_ConnectionScanActivityKind) {
    writer.value(value.rawValue)
  }
}
