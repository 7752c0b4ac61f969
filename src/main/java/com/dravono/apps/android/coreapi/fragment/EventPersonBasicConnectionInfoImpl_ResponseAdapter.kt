/*
 * Reads and writes the basic connection fields id and userId as plain keys of a JSON object that
 * is already open. The ConnectionInfo adapter in this package rewinds its reader and calls this
 * one on the same object. This adapter therefore has to skip unrelated keys and stop at the
 * object's end.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

object EventPersonBasicConnectionInfoImpl_ResponseAdapter {
  object EventPersonBasicConnectionInfo : Adapter<com.dravono.apps.android.coreapi.fragment.EventPersonBasicConnectionInfo> {
    /**
     * selectName skips keys outside this list, such as __typename when this adapter is called
     * after a rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "userId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventPersonBasicConnectionInfo {
      var id: String? = null
      var userId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // userId accepts JSON null, and a missing userId key also leaves null.
          1 -> userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id is asserted; without it, id!! throws NullPointerException.
      return com.dravono.apps.android.coreapi.fragment.EventPersonBasicConnectionInfo(
        id = id!!,
        userId = userId
      )
    }

    /**
     * Writes no object brackets, so its fields can join an object another adapter is writing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EventPersonBasicConnectionInfo) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("userId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
