/*
 * Writes refreshToken, the one required variable of RefreshAccessTokenMutation, as a string;
 * fromJson always throws because this adapter only writes variables.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.RefreshAccessTokenMutation

object RefreshAccessTokenMutation_VariablesAdapter : Adapter<RefreshAccessTokenMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshAccessTokenMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefreshAccessTokenMutation) {
    writer.name("refreshToken")
    // StringAdapter takes a non-null String, so every call sends a refreshToken value.
    StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
  }
}
