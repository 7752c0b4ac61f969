/*
 * Serializes the userId variable of DeleteConnectionMutation as a string entry; the adapter is
 * write-only and fromJson always throws.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.DeleteConnectionMutation

object DeleteConnectionMutation_VariablesAdapter : Adapter<DeleteConnectionMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteConnectionMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteConnectionMutation) {
    writer.name("userId")
    // StringAdapter is used with no nullable wrapper, so value.userId is written as a plain JSON
    // string.
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
  }
}
