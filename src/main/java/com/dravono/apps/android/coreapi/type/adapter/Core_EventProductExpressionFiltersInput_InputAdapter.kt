/*
 * Writes a Core_EventProductExpressionFiltersInput: an optional joinOperation enum followed by a
 * required list of expression objects, each written by
 * Core_EventProductExpressionFilterInput_InputAdapter. Reading one always throws
 * IllegalStateException.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.type.Core_EventProductExpressionFilterInput
import com.dravono.apps.android.coreapi.type.Core_EventProductExpressionFiltersInput
import com.dravono.apps.android.coreapi.type.Core_FilterOperation

object Core_EventProductExpressionFiltersInput_InputAdapter : Adapter<Core_EventProductExpressionFiltersInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_EventProductExpressionFiltersInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_EventProductExpressionFiltersInput) {
    // joinOperation is written only when Present; Present(null) becomes a JSON null and Absent
    // leaves the key out.
    if (value.joinOperation is Optional.Present) {
      writer.name("joinOperation")
      Core_FilterOperation_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.joinOperation)
    }
    // expressions is written every time; an empty list becomes [] and obj() wraps each element in
    // an object.
    writer.name("expressions")
    Core_EventProductExpressionFilterInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.expressions)
  }
}
