/*
 * Writes a Core_EventProductCategoryFilterInput whose four fields are all optional: two nullable
 * strings and two nullable booleans, written in a fixed order. Every field goes through the same
 * presence check, so only set values reach the JSON. Reading one always throws
 * IllegalStateException.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.type.Core_EventProductCategoryFilterInput

object Core_EventProductCategoryFilterInput_InputAdapter : Adapter<Core_EventProductCategoryFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_EventProductCategoryFilterInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_EventProductCategoryFilterInput) {
    // Each block checks Optional.Present before writing the key. For example, with only categoryId
    // = Present("x") and includeSubCategories = Present(true), the output holds just those two
    // keys, while a Present(null) field would write its key with null.
    if (value.categoryId is Optional.Present) {
      writer.name("categoryId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.categoryId)
    }
    if (value.withoutCategory is Optional.Present) {
      writer.name("withoutCategory")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.withoutCategory)
    }
    if (value.categoryIdExists is Optional.Present) {
      writer.name("categoryIdExists")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.categoryIdExists)
    }
    if (value.includeSubCategories is Optional.Present) {
      writer.name("includeSubCategories")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.includeSubCategories)
    }
  }
}
