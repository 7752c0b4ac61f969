/*
 * Serializes Core_CreateUploadUrlInput, writing filename only when Present and then the
 * always-present type; decoding throws because the type is input-only.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.type.Core_CreateUploadUrlInput

object Core_CreateUploadUrlInput_InputAdapter : Adapter<Core_CreateUploadUrlInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_CreateUploadUrlInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_CreateUploadUrlInput) {
    // With filename Absent and type "image/png", the output is only "type":"image/png"; with
    // filename Present("a.png"), filename comes first.
    if (value.filename is Optional.Present) {
      writer.name("filename")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.filename)
    }
    writer.name("type")
    // type is non-null and written unconditionally, after the optional filename.
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
