/*
 * Writes a Core_PhoneNumberInput as a required type enum, written as its raw string, followed by
 * an optional nullable number string; reading one always throws IllegalStateException.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.type.Core_PhoneNumberEnum
import com.dravono.apps.android.coreapi.type.Core_PhoneNumberInput

object Core_PhoneNumberInput_InputAdapter : Adapter<Core_PhoneNumberInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_PhoneNumberInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_PhoneNumberInput) {
    writer.name("type")
    Core_PhoneNumberEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    // number is written only when Present, so a phone entry may carry just its type; Present(null)
    // writes "number": null.
    if (value.number is Optional.Present) {
      writer.name("number")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.number)
    }
  }
}
