/*
 * Decodes and encodes the response of DeleteConnectionMutation, which carries only an optional
 * connection whose sole selected field is __typename. Data reads the connection through
 * obj().nullable(), and Connection reads the typename string. toJson writes the same shape back.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.DeleteConnectionMutation

object DeleteConnectionMutation_ResponseAdapter {
  object Connection : Adapter<DeleteConnectionMutation.Connection> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteConnectionMutation.Connection {
      var temp___typename: String? = null

      while (true) {
        // Any selectName result other than 0 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> temp___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is required: a connection object without it throws NullPointerException from
      // !!.
      return DeleteConnectionMutation.Connection(
        __typename = temp___typename!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteConnectionMutation.Connection) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object Data : Adapter<DeleteConnectionMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("connection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteConnectionMutation.Data {
      var _connection: DeleteConnectionMutation.Connection? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null connection yields null, and an absent key leaves _connection null, so Data
          // accepts both cases.
          0 -> _connection = Connection.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteConnectionMutation.Data(
        connection = _connection,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteConnectionMutation.Data) {
      writer.name("connection")
      // nullable() writes a JSON null when connection is null, so the connection key is always
      // present in the output.
      Connection.obj().nullable().toJson(writer, customScalarAdapters, value.connection)
    }
  }
}
