/*
 * Writes a Core_EventProductExpressionFilterInput as one required field, eventFilterValueIds,
 * which holds a nested Core_IdFilter object; reading one always throws IllegalStateException.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.type.Core_EventProductExpressionFilterInput
import com.dravono.apps.android.coreapi.type.Core_IdFilter

object Core_EventProductExpressionFilterInput_InputAdapter : Adapter<Core_EventProductExpressionFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_EventProductExpressionFilterInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_EventProductExpressionFilterInput) {
    writer.name("eventFilterValueIds")
    // obj() adds the braces around the operation and ids fields that Core_IdFilter_InputAdapter
    // writes; there is no presence check because the field is not Optional.
    Core_IdFilter_InputAdapter.obj().toJson(writer, customScalarAdapters, value.eventFilterValueIds)
  }
}
