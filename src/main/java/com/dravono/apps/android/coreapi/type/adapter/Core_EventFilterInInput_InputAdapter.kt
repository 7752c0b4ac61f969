/*
 * Serializes a Core_EventFilterInInput as its two required fields: id as a string and values as a
 * string array. fromJson throws on any attempt to read one.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.dravono.apps.android.coreapi.type.Core_EventFilterInInput

object Core_EventFilterInInput_InputAdapter : Adapter<Core_EventFilterInInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_EventFilterInInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_EventFilterInInput) {
    // No braces are written here; obj() or the caller wraps these fields in an object.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("values")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.values)
  }
}
