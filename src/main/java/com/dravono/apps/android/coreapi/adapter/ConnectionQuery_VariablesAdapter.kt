/*
 * Serializes ConnectionQuery's variables as a single connectionId string; reading variables back
 * is not supported, so fromJson always throws IllegalStateException.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.ConnectionQuery

object ConnectionQuery_VariablesAdapter : Adapter<ConnectionQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionQuery) {
    writer.name("connectionId")
    // Written with StringAdapter, so connectionId is emitted as a JSON string.
    StringAdapter.toJson(writer, customScalarAdapters, value.connectionId)
  }
}
