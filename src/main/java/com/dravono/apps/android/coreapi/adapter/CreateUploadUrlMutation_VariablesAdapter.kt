/*
 * Serializes the variables of CreateUploadUrlMutation as one input entry holding a nested object
 * built by the upload-URL input adapter; fromJson always throws because decoding is unsupported.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.CreateUploadUrlMutation
import com.dravono.apps.android.coreapi.type.adapter.Core_CreateUploadUrlInput_InputAdapter

object CreateUploadUrlMutation_VariablesAdapter : Adapter<CreateUploadUrlMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateUploadUrlMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateUploadUrlMutation) {
    writer.name("input")
    // obj() adds the braces around the input's fields, so the output has the shape input: { ... }.
    Core_CreateUploadUrlInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
