/*
 * Serializes the variables of ResetAndLoginMutation as two required string fields, key then
 * secret; fromJson always throws IllegalStateException because this adapter only writes.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.ResetAndLoginMutation

object ResetAndLoginMutation_VariablesAdapter : Adapter<ResetAndLoginMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ResetAndLoginMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ResetAndLoginMutation
  ) {
    // Both values go through the non-null StringAdapter, so neither field can be written as null,
    // and the order here fixes the order of the fields in the output.
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("secret")
    StringAdapter.toJson(writer, customScalarAdapters, value.secret)
  }
}
