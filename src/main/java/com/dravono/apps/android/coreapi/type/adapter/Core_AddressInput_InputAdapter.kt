/*
 * Serializes Core_AddressInput field by field, writing only the address parts that are
 * Optional.Present; decoding is refused because the type is input-only.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_AddressInput

object Core_AddressInput_InputAdapter : Adapter<Core_AddressInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_AddressInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_AddressInput) {
    // Keys come out in this fixed order; for example, street Present("Main St") and city
    // Present(null), with the rest Absent, give "street":"Main St","city":null.
    listOf("street" to value.street, "zipCode" to value.zipCode, "city" to value.city, "state" to value.state, "country" to value.country).forEach { (name, part) ->
      if (part is Optional.Present) {
        writer.name(name)
        // present() unwraps the Optional, then the nullable string adapter writes either the
        // string or JSON null.
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, part)
      }
    }
  }
}
