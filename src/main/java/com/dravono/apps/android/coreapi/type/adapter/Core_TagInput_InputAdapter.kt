/*
 * Writes a tag input with both fields required: tag as a string and type as its enum rawValue via
 * Core_TagTypeEnum_ResponseAdapter. Reading is refused with IllegalStateException.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_TagInput
import com.dravono.apps.android.coreapi.type.Core_TagTypeEnum

object Core_TagInput_InputAdapter : Adapter<Core_TagInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_TagInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_TagInput) {
    // Neither field is Optional, so both keys are written on each call, tag then type, inside the
    // object opened by the caller.
    writer.name("tag")
    StringAdapter.toJson(writer, customScalarAdapters, value.tag)
    writer.name("type")
    Core_TagTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
