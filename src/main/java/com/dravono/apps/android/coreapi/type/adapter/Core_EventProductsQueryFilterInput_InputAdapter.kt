/*
 * Writes a Core_EventProductsQueryFilterInput, nesting up to three optional filter objects: a
 * category filter, an expression-filter group and links. Each nested object is handed to its own
 * input adapter wrapped in obj(), and the keys appear in the order of the checks here. Reading one
 * always throws IllegalStateException.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.type.Core_EventProductCategoryFilterInput
import com.dravono.apps.android.coreapi.type.Core_EventProductExpressionFiltersInput
import com.dravono.apps.android.coreapi.type.Core_EventProductsQueryFilterInput

object Core_EventProductsQueryFilterInput_InputAdapter : Adapter<Core_EventProductsQueryFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_EventProductsQueryFilterInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_EventProductsQueryFilterInput) {
    // Only Present fields are written; for example, with categoryId Present and the other two
    // Absent, the output holds the categoryId key and nothing else.
    if (value.categoryId is Optional.Present) {
      writer.name("categoryId")
      Core_EventProductCategoryFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.categoryId)
    }
    if (value.expressionFilters is Optional.Present) {
      writer.name("expressionFilters")
      Core_EventProductExpressionFiltersInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.expressionFilters)
    }
    if (value.links is Optional.Present) {
      // links is serialized by the same category filter adapter that categoryId uses.
      writer.name("links")
      Core_EventProductCategoryFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.links)
    }
  }
}
