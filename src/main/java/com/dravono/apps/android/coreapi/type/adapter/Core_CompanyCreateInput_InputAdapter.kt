/*
 * Writes Core_CompanyCreateInput as JSON object fields: name always, then each optional field only
 * when it is Optional.Present. It cannot be read back; fromJson throws because the type serves
 * only as request input. The caller must already have opened the enclosing object, since this
 * method emits names and values but no braces.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.type.Core_CompanyCreateInput

object Core_CompanyCreateInput_InputAdapter : Adapter<Core_CompanyCreateInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_CompanyCreateInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_CompanyCreateInput) {
    // name is required, so it is written unconditionally through the non-null StringAdapter.
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    // An Absent field is left out entirely, while Present(null) writes an explicit null, which
    // GraphQL treats differently from an omitted field.
    if (value.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.description)
    }
    if (value.industry is Optional.Present) {
      writer.name("industry")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.industry)
    }
    if (value.logoUrl is Optional.Present) {
      writer.name("logoUrl")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.logoUrl)
    }
    if (value.size is Optional.Present) {
      writer.name("size")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.size)
    }
    if (value.sectors is Optional.Present) {
      writer.name("sectors")
      // Present(null) writes null; Present(listOf("A","B")) writes ["A","B"], with each element
      // going through the non-null StringAdapter.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.sectors)
    }
    if (value.website is Optional.Present) {
      writer.name("website")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.website)
    }
  }
}
