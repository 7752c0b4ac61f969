/*
 * Converts Core_FilterOperation to and from a JSON string; Core_IdFilter_InputAdapter uses the
 * write side, and the expression-filters adapter uses it through nullable().
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_FilterOperation

object Core_FilterOperation_ResponseAdapter : Adapter<Core_FilterOperation> {
  /**
   * A null read fails at the !! with NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_FilterOperation =
      Core_FilterOperation.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_FilterOperation) {
    writer.value(value.rawValue)
  }
}
