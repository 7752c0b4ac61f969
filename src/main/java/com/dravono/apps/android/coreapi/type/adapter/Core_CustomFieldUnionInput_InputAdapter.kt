/*
 * Serializes Core_CustomFieldUnionInput: definitionId is always written, then each of longText,
 * value, text and url that is Optional.Present; fromJson throws because the type is input-only.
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
import com.dravono.apps.android.coreapi.type.Core_CustomFieldUnionInput

object Core_CustomFieldUnionInput_InputAdapter : Adapter<Core_CustomFieldUnionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_CustomFieldUnionInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_CustomFieldUnionInput) {
    writer.name("definitionId")
    // definitionId uses the non-null StringAdapter and is written before the optional members.
    StringAdapter.toJson(writer, customScalarAdapters, value.definitionId)
    // Members are emitted in list order; for example, text Present("Blue") and url Present(null)
    // give "text":"Blue","url":null.
    listOf("longText" to value.longText, "value" to value.value, "text" to value.text, "url" to value.url).forEach { (name, member) ->
      if (member is Optional.Present) {
        writer.name(name)
        // present() unwraps the Optional so that the nullable string adapter sees the inner
        // String?.
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, member)
      }
    }
  }
}
