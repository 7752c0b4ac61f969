/*
 * Maps the response of UpdateConnectionRatingMutation between JSON and the Data and Connection
 * classes. Data handles the nullable "connection" field and delegates its body to Connection,
 * which reads and writes nothing but "__typename". Reads scan field names until selectName yields
 * anything other than index 0; writes emit the same keys in the same order, nulls included.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.UpdateConnectionRatingMutation

public object UpdateConnectionRatingMutation_ResponseAdapter {
  public object Data : Adapter<UpdateConnectionRatingMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("connection")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateConnectionRatingMutation.Data {
      var _connection: UpdateConnectionRatingMutation.Connection? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes Connection.fromJson run inside the nested object, and nullable() makes a
          // JSON null keep _connection null rather than fail.
          0 -> _connection = Connection.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateConnectionRatingMutation.Data(
        connection = _connection
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateConnectionRatingMutation.Data,
    ) {
      writer.name("connection")
      // A null connection is still written, as the key followed by a JSON null.
      Connection.obj().nullable().toJson(writer, customScalarAdapters, value.connection)
    }
  }

  public object Connection : Adapter<UpdateConnectionRatingMutation.Connection> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateConnectionRatingMutation.Connection {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! makes a response with no "__typename" throw NullPointerException instead of
      // producing a Connection.
      return UpdateConnectionRatingMutation.Connection(
        __typename = __typename!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateConnectionRatingMutation.Connection,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
