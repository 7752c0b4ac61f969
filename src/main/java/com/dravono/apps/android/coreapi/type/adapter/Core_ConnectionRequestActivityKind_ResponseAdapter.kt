/*
 * Maps Core_ConnectionRequestActivityKind between its JSON string form and the enum, reading
 * through safeValueOf and writing rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_ConnectionRequestActivityKind

object Core_ConnectionRequestActivityKind_ResponseAdapter : Adapter<Core_ConnectionRequestActivityKind> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_ConnectionRequestActivityKind =
      Core_ConnectionRequestActivityKind.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_ConnectionRequestActivityKind) {
    // Emits a bare JSON string, so the writer must already be positioned after a name or inside an
    // array.
    writer.value(value.rawValue)
  }
}
