/*
 * Converts the response of UpdateConnectionMutation between JSON and its Data and Connection
 * classes. Data.fromJson reads the optional "connection" object and hands its body to
 * Connection.fromJson, which keeps only "__typename"; toJson follows the same path in reverse.
 * Both readers loop over the object's names and stop at the first selectName result that is not 0,
 * so each RESPONSE_NAMES list must stay in step with its when branches.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.UpdateConnectionMutation

public object UpdateConnectionMutation_ResponseAdapter {
  public object Data : Adapter<UpdateConnectionMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("connection")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateConnectionMutation.Data {
      var _connection: UpdateConnectionMutation.Connection? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null leave _connection as null, and obj() moves the reader into
          // the nested object before Connection.fromJson reads its fields.
          0 -> _connection = Connection.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateConnectionMutation.Data(
        connection = _connection
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateConnectionMutation.Data,
    ) {
      writer.name("connection")
      Connection.obj().nullable().toJson(writer, customScalarAdapters, value.connection)
    }
  }

  public object Connection : Adapter<UpdateConnectionMutation.Connection> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateConnectionMutation.Connection {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // "__typename" is required: if the key never appeared, the !! throws NullPointerException
      // instead of building a Connection.
      return UpdateConnectionMutation.Connection(
        __typename = __typename!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateConnectionMutation.Connection,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
