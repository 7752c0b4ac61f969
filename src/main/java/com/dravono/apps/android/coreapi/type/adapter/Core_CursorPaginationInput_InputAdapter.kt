/*
 * Writes the paging fields of Core_CursorPaginationInput (after, first, last, before and perPage),
 * each only when Optional.Present, so callers send just the paging controls they set. fromJson
 * throws because this is an input type.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput

object Core_CursorPaginationInput_InputAdapter : Adapter<Core_CursorPaginationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_CursorPaginationInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_CursorPaginationInput) {
    // For example, after Present("abc") and first Present(20), with the rest Absent, writes
    // "after":"abc","first":20 and nothing else.
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
    if (value.first is Optional.Present) {
      writer.name("first")
      // Int fields go through NullableIntAdapter, so Present(null) writes null and Present(n)
      // writes the number n.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.first)
    }
    if (value.last is Optional.Present) {
      writer.name("last")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.last)
    }
    if (value.before is Optional.Present) {
      writer.name("before")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.before)
    }
    if (value.perPage is Optional.Present) {
      writer.name("perPage")
      // No check ties the fields together; whatever combination is Present is written exactly as
      // given.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.perPage)
    }
  }
}
