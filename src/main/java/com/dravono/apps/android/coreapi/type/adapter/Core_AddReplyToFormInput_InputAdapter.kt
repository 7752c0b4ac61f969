/*
 * Write-only adapter for Core_AddReplyToFormInput; reading is rejected because input types appear
 * only in requests, never in responses.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_AddReplyToFormInput

object Core_AddReplyToFormInput_InputAdapter : Adapter<Core_AddReplyToFormInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_AddReplyToFormInput {
    // Any attempt to decode this type from a response fails with IllegalStateException rather than
    // returning a value.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_AddReplyToFormInput) {
  }
}
