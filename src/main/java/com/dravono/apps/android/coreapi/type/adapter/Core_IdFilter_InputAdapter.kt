/*
 * Writes a Core_IdFilter as two required fields, an operation enum and a string array of ids;
 * reading one always throws IllegalStateException.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.dravono.apps.android.coreapi.type.Core_FilterOperation
import com.dravono.apps.android.coreapi.type.Core_IdFilter

object Core_IdFilter_InputAdapter : Adapter<Core_IdFilter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_IdFilter {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_IdFilter) {
    // Both keys are always written in this order; for example, ids ["a","b"] gives the operation's
    // raw string under "operation", then "ids": ["a","b"].
    writer.name("operation")
    Core_FilterOperation_ResponseAdapter.toJson(writer, customScalarAdapters, value.operation)
    writer.name("ids")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.ids)
  }
}
