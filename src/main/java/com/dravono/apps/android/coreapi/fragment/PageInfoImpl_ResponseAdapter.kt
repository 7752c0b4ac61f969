/*
 * Converts the PageInfo fragment between JSON and Kotlin. fromJson collects nextCursor, the two
 * page flags and totalEdges in any order and builds the data class. toJson writes the four fields
 * back in list order. Only totalEdges is required; the other three accept a JSON null or an absent
 * field.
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

object PageInfoImpl_ResponseAdapter {
  object PageInfo : Adapter<com.dravono.apps.android.coreapi.fragment.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("nextCursor", "hasNextPage", "hasPreviousPage", "totalEdges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.PageInfo {
      var nextCursor: String? = null
      var hasNextPage: Boolean? = null
      var hasPreviousPage: Boolean? = null
      var totalEdges: Int? = null

      // The loop ends on any index outside RESPONSE_NAMES; a field seen twice keeps the later
      // value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> nextCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The flags use the nullable adapter, so both a JSON null and a missing field leave them
          // null.
          1 -> hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> hasPreviousPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> totalEdges = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without totalEdges throws NullPointerException here;
      // {"nextCursor":"c","totalEdges":3} gives PageInfo("c", null, null, 3).
      return com.dravono.apps.android.coreapi.fragment.PageInfo(
        nextCursor = nextCursor,
        hasNextPage = hasNextPage,
        hasPreviousPage = hasPreviousPage,
        totalEdges = totalEdges!!
      )
    }

    /**
     * Null values are written as explicit JSON nulls, so every field name appears in the output,
     * inside the object the caller has opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.PageInfo) {
      writer.name("nextCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nextCursor)
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("hasPreviousPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
      writer.name("totalEdges")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalEdges)
    }
  }
}
