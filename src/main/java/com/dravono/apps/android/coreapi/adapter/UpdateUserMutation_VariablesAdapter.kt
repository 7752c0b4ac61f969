/*
 * Writes the single variable of UpdateUserMutation, userData, as a nested object through the
 * Core_UserInput input adapter. It does not decode variables.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.UpdateUserMutation
import com.dravono.apps.android.coreapi.type.adapter.Core_UserInput_InputAdapter

object UpdateUserMutation_VariablesAdapter : Adapter<UpdateUserMutation> {
  /**
   * Variables are write-only, so this throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserMutation) {
    writer.name("userData")
    // obj() opens and closes the nested JSON object around the fields that
    // Core_UserInput_InputAdapter writes.
    Core_UserInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.userData)
  }
}
