/*
 * Writes the variables of the file-upload request mutation (asUserId, fileName, contentType and
 * size) into a JSON object opened by the caller. The three text values go through StringAdapter
 * and size goes through IntAdapter. The reverse direction is refused.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.chatapi.RequestFileUploadMutation

object RequestFileUploadMutation_VariablesAdapter : Adapter<RequestFileUploadMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestFileUploadMutation {
    // Variables are only ever sent, so parsing them throws IllegalStateException straight away.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestFileUploadMutation) {
    writer.name("asUserId")
    StringAdapter.toJson(writer, customScalarAdapters, value.asUserId)
    writer.name("fileName")
    StringAdapter.toJson(writer, customScalarAdapters, value.fileName)
    writer.name("contentType")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentType)
    // size is typed Int, so it is written through IntAdapter as a JSON number.
    writer.name("size")
    IntAdapter.toJson(writer, customScalarAdapters, value.size)
  }
}
