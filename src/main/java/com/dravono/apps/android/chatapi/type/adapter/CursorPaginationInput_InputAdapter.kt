/*
 * Writes a CursorPaginationInput as JSON fields. Each of after and first is written only when its
 * Optional is Present, so Absent leaves the key out and Present(null) writes an explicit null;
 * fromJson refuses to read the type back.
 */
package com.dravono.apps.android.chatapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.chatapi.type.CursorPaginationInput

object CursorPaginationInput_InputAdapter : Adapter<CursorPaginationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CursorPaginationInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CursorPaginationInput) {
    // Example: with after = Present("abc") and first = Absent, only "after": "abc" is written,
    // because present() unwraps the Optional before NullableStringAdapter writes the value.
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
    if (value.first is Optional.Present) {
      writer.name("first")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.first)
    }
  }
}
