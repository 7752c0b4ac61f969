/*
 * Writes the optional note, tags and rating of Core_ConnectionDataInput, skipping any that are
 * Absent; decoding throws because the type is input-only.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.type.Core_ConnectionDataInput
import com.dravono.apps.android.coreapi.type.Core_TagInput

object Core_ConnectionDataInput_InputAdapter : Adapter<Core_ConnectionDataInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_ConnectionDataInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_ConnectionDataInput) {
    // For example, note Present("met at booth") with tags and rating Absent yields just
    // "note":"met at booth".
    if (value.note is Optional.Present) {
      writer.name("note")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.note)
    }
    if (value.tags is Optional.Present) {
      writer.name("tags")
      // obj() wraps each Core_TagInput_InputAdapter call in its own JSON object, list() makes an
      // array of them, and nullable() lets Present(null) write null.
      Core_TagInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.tags)
    }
    if (value.rating is Optional.Present) {
      writer.name("rating")
      // rating is a nullable Double; Present(4.5) writes 4.5 and Present(null) writes null.
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.rating)
    }
  }
}
